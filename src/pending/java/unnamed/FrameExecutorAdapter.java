package unnamed;

import java.util.concurrent.Executor;

public final class FrameExecutorAdapter implements Executor {

    public final KeyHandler host;

    public FrameExecutorAdapter(KeyHandler host) {
        this.host = host;
    }

    /**
     * When the host has no out-of-frame executor, the command is dropped without running.
     */
    @Override
    public final void execute(Runnable command) {
        KeyHandler outOfFrameExecutor = host.getOutOfFrameExecutor();
        if (outOfFrameExecutor != null) {
            outOfFrameExecutor.post(new RunnableInvoker(0, command, Runnable.class, "run", "run()V", 0));
        }
    }
}
