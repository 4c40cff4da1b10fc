/*
 * Adapts a Compose Owner's out-of-frame executor to Executor by wrapping each Runnable and
 * scheduling it there; if the owner returns no such executor, the command is not run.
 */
package unnamed;

import androidx.compose.ui.node.OutOfFrameExecutor;
import androidx.compose.ui.node.Owner;
import java.util.concurrent.Executor;

public final class FrameExecutorAdapter implements Executor {

    public final Owner host;

    public FrameExecutorAdapter(Owner host) {
        this.host = host;
    }

    @Override
    public final void execute(Runnable command) {
        OutOfFrameExecutor outOfFrameExecutor = host.getOutOfFrameExecutor();
        if (outOfFrameExecutor != null) {
            outOfFrameExecutor.schedule(new RunnableInvoker(0, command, Runnable.class, "run", "run()V", 0));
        }
    }
}
