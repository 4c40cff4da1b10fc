package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class ResultListener implements l06 {
	public final Object lock = new Object();
	public final Executor executor;
	public final hc3 callback;

	public ResultListener(
		@NonNull Executor executor,
		@NonNull hc3 callback
	) {
		this.executor = executor;
		this.callback = callback;
	}

	@Override
	public final void a(ur4 task) {
		if (task.k()) {
			synchronized (this.lock) {
			}

			// Only tasks for which k() is true reach the callback, and they run on the given
			// executor, not the caller's thread.
			this.executor.execute(new wz5(this, task));
		}
	}
}
