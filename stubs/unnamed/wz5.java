// Stands in for play-services-tasks' package-private zzm: the runnable that ResultListener (zzn) posts
// to its executor to hand a successful task's result to the OnSuccessListener.
package unnamed;

import com.google.android.gms.tasks.Task;

public final class wz5 implements Runnable {
    private final ResultListener listener;
    private final Task task;

    public wz5(ResultListener listener, Task task) {
        this.listener = listener;
        this.task = task;
    }

    /** Delivers the task's result to the listener's callback under the listener's lock. */
    @Override
    public void run() {
        synchronized (listener.lock) {
            listener.callback.onSuccess(task.getResult());
        }
    }
}
