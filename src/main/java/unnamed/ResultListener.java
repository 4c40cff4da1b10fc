package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class ResultListener implements l06 {
	public final Object lock = new Object();
	public final Executor executor;
	public final OnSuccessListener callback;

	public ResultListener(
		@NonNull Executor executor,
		@NonNull OnSuccessListener callback
	) {
		this.executor = executor;
		this.callback = callback;
	}

	@Override
	public final void a(Task task) {
		if (task.isSuccessful()) {
			synchronized (this.lock) {
			}

			// Only successful tasks reach the callback, and they run on the given
			// executor, not the caller's thread.
			this.executor.execute(new wz5(this, task));
		}
	}
}
