// Stands in for okhttp's Task (okhttp3.internal.concurrent) as the first commit's copy of okhttp's
// TaskRunner and TaskQueue (stubs/unnamed/TaskQueue) run it.
package unnamed;

public abstract class Task {
    public final String name;
    public final boolean cancelable;
    public TaskQueue queue;
    public long nextExecuteNanos = -1L;

    public Task(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    /** Runs the task once; the delay in nanoseconds until it runs again, or -1 not to repeat. */
    public abstract long runOnce();
}
