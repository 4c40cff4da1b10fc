// Stands in for okhttp's TaskQueue (okhttp3.internal.concurrent) as the first commit's copy of okhttp's
// TaskRunner drives it: okhttp 4.12's TaskQueue takes okhttp's own runner. Written as okhttp does it
// (scheduleAndDecide as reschedule, cancelAllAndDecide as cancelAll); the runner's lock guards it.
package unnamed;

import java.util.ArrayList;

public final class TaskQueue {
    public final TaskRunner runner;
    public final String name;
    public boolean shutdown;
    public Task activeTask;
    public final ArrayList futureTasks = new ArrayList();
    public boolean cancelPending;

    public TaskQueue(TaskRunner runner, String name) {
        this.runner = runner;
        this.name = name;
    }

    /**
     * Puts task in line to run delayNanos from now, keeping the list in time order; a task already
     * waiting to run sooner stays as it is. True when it became the first to run.
     */
    public final boolean reschedule(Task task, long delayNanos, boolean recurrence) {
        if (task.queue != this) {
            if (task.queue != null) {
                Errors.illegalState("task is in multiple queues");
            }
            task.queue = this;
        }
        long now = System.nanoTime();
        long executeNanoTime = now + delayNanos;
        int existingIndex = futureTasks.indexOf(task);
        if (existingIndex != -1) {
            if (task.nextExecuteNanos <= executeNanoTime) {
                return false;
            }
            futureTasks.remove(existingIndex);
        }
        task.nextExecuteNanos = executeNanoTime;
        int insertAt = futureTasks.size();
        for (int i = 0; i < futureTasks.size(); i++) {
            if (((Task) futureTasks.get(i)).nextExecuteNanos - now > delayNanos) {
                insertAt = i;
                break;
            }
        }
        futureTasks.add(insertAt, task);
        return insertAt == 0;
    }

    /** Drops the waiting cancelable tasks and marks a running cancelable one; true when any was dropped. */
    public final boolean cancelAll() {
        if (activeTask != null && activeTask.cancelable) {
            cancelPending = true;
        }
        boolean tasksCanceled = false;
        for (int i = futureTasks.size() - 1; i >= 0; i--) {
            if (((Task) futureTasks.get(i)).cancelable) {
                tasksCanceled = true;
                futureTasks.remove(i);
            }
        }
        return tasksCanceled;
    }
}
