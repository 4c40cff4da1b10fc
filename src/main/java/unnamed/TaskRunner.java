/*
 * Runs tasks from many task queues on a shared thread pool. A queue sits in readyQueues while it
 * has future tasks and no running task, and moves to executingQueues while one of its tasks runs;
 * finishTask then moves it back. At most one thread at a time acts as coordinator, sleeping in
 * wait() until the earliest future task is due, and scheduleQueue either wakes it with notify() or
 * starts a worker. finishTask, takeNextTask and scheduleQueue touch the lists and call wait/notify
 * without locking, so callers must hold this runner's monitor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;
import okhttp3.internal.Util;

public final class TaskRunner {

    public final Backend backend;

    /**
     * Queue ids start at 10000 and newQueue increments this under the lock, so each queue gets a
     * distinct number.
     */
    public int nextPoolId;

    public final ArrayList executingQueues;

    public final ArrayList readyQueues;

    public final TaskRunnable runnable;

    /**
     * True while one thread is parked in takeNextTask; other threads then notify it instead of
     * waiting themselves.
     */
    public boolean coordinatorWaiting;

    /**
     * Absolute nanoTime at which the coordinator plans to wake, compared against new deadlines to
     * decide whether it must be woken sooner.
     */
    public long nextQueueTime;

    public TaskRunner(Backend backend) {
        this.backend = backend;
        this.nextPoolId = 10000;
        this.executingQueues = new ArrayList();
        this.readyQueues = new ArrayList();
        this.runnable = new TaskRunnable(this);
    }

    public static final class Backend {

        public final ThreadPoolExecutor executor;

        /**
         * With zero core threads and a SynchronousQueue, each execute hands the runnable to an
         * idle thread or creates a new one, and idle threads end after 60 seconds.
         */
        public Backend(ThreadFactory threadFactory) {
            SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
            this.executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, queue, threadFactory);
        }

        public final void execute(TaskRunnable r) {
            this.executor.execute(r);
        }
    }

    public static final TaskRunner INSTANCE;

    public static final Logger logger;

    static {
        // Worker threads are created as daemon threads, so they do not keep the JVM alive.
        String threadName = StringBuilders.build(new StringBuilder(), Util.okHttpName, " TaskRunner");
        ThreadFactory threadFactory = Util.threadFactory(threadName, true);
        Backend defaultBackend = new Backend(threadFactory);
        INSTANCE = new TaskRunner(defaultBackend);
        logger = Logger.getLogger(TaskRunner.class.getName());
    }

    /**
     * Only the queue's active task may finish. A delay of -1 means the task is not repeated; a
     * cancel requested while it ran, or a shut-down queue, also prevents the repeat. The queue
     * goes back to readyQueues if it still has future tasks.
     */
    public final void finishTask(Task task, long previousDelayNanos) {
        TaskQueue queue = task.queue;
        if (queue.activeTask == task) {
            boolean cancelPending = queue.cancelPending;
            queue.cancelPending = false;
            queue.activeTask = null;
            this.executingQueues.remove(queue);
            if (previousDelayNanos != -1L && !cancelPending && !queue.shutdown) {
                queue.reschedule(task, previousDelayNanos, true);
            }
            if (!queue.futureTasks.isEmpty()) {
                this.readyQueues.add(queue);
            }
            return;
        }
        // Finishing a task that is not its queue's active task is treated as a broken invariant.
        Errors.illegalState("Check failed.");
    }

    /**
     * Returns a due task already claimed for the caller, or null when none is due and another
     * thread is coordinating. Otherwise the caller becomes coordinator, waits until the earliest
     * task is due, and scans again.
     */
    public final Task takeNextTask() {
        while (true) {
            ArrayList readyQueues = this.readyQueues;
            if (readyQueues.isEmpty()) {
                return null;
            }
            long now = System.nanoTime();
            int size = readyQueues.size();
            long minDelayNanos = Long.MAX_VALUE;
            int index = 0;
            Task readyTask = null;
            boolean multipleReadyTasks;
            while (true) {
                if (index >= size) {
                    multipleReadyTasks = false;
                    break;
                }
                Object entry = readyQueues.get(index);
                index++;
                Task candidate = (Task) ((TaskQueue) entry).futureTasks.get(0);
                // Example: at now = 100, tasks due at 50 and 300 give delays 0 and 200, so the
                // first is ready and minDelayNanos becomes 200.
                long candidateDelay = Math.max(0L, candidate.nextExecuteNanos - now);
                if (candidateDelay > 0L) {
                    minDelayNanos = Math.min(candidateDelay, minDelayNanos);
                } else {
                    if (readyTask != null) {
                        multipleReadyTasks = true;
                        // The scan stops at a second due task, because finding one is enough to
                        // know another worker is needed.
                        break;
                    }
                    readyTask = candidate;
                }
            }
            ArrayList executingQueues = this.executingQueues;
            if (readyTask != null) {
                // Claiming the task removes it from its queue and moves the queue from ready to
                // executing, so no other thread can pick up work from that queue until finishTask.
                readyTask.nextExecuteNanos = -1L;
                TaskQueue queue = readyTask.queue;
                queue.futureTasks.remove(readyTask);
                readyQueues.remove(queue);
                queue.activeTask = readyTask;
                executingQueues.add(queue);
                // Start another thread when more work is ready than this one can take
                if (multipleReadyTasks || !this.coordinatorWaiting && !readyQueues.isEmpty()) {
                    this.backend.execute(this.runnable);
                }
                return readyTask;
            }
            if (this.coordinatorWaiting) {
                // The coordinator is woken only when a deadline is sooner than the one it is
                // already waiting for.
                if (minDelayNanos < this.nextQueueTime - now) {
                    notify();
                }
                return null;
            }
            this.coordinatorWaiting = true;
            this.nextQueueTime = now + minDelayNanos;
            try {
                // The delay is split for wait(millis, nanos); for example, 2,500,000 ns becomes 2
                // ms plus 500,000 ns.
                long waitMillis = minDelayNanos / 1000000L;
                long waitNanos = minDelayNanos - 1000000L * waitMillis;
                if (waitMillis > 0L || minDelayNanos > 0L) {
                    wait(waitMillis, (int) waitNanos);
                }
            } catch (InterruptedException e) {
                for (int i = executingQueues.size() - 1; -1 < i; i--) {
                    ((TaskQueue) executingQueues.get(i)).cancelAll();
                }
                for (int i = readyQueues.size() - 1; -1 < i; i--) {
                    TaskQueue queue = (TaskQueue) readyQueues.get(i);
                    queue.cancelAll();
                    if (queue.futureTasks.isEmpty()) {
                        readyQueues.remove(i);
                    }
                }
            } finally {
                // Cleared whether or not the wait was interrupted, so another thread can take over
                // coordinating.
                this.coordinatorWaiting = false;
            }
        }
    }

    public final void scheduleQueue(TaskQueue queue) {
        // A queue with a running task is left alone here; finishTask re-adds it when that task
        // completes.
        if (queue.activeTask == null) {
            if (!queue.futureTasks.isEmpty()) {
                if (!(this.readyQueues.contains(queue))) {
                    this.readyQueues.add(queue);
                }
            } else {
                this.readyQueues.remove(queue);
            }
        }
        // A parked coordinator is woken to rescan; otherwise a worker is started on the pool.
        if (this.coordinatorWaiting) {
            notify();
            return;
        }
        this.backend.execute(this.runnable);
    }

    public final TaskQueue newQueue() {
        int id;
        synchronized (this) {
            id = this.nextPoolId++;
        }
        return new TaskQueue(this, IntConcat.withPrefix(id, "Q"));
    }

    /**
     * The thread carries the task's name while it runs and gets its old name back afterwards, even
     * if the task throws.
     */
    public final void runTask(Task task) {
        Thread thread = Thread.currentThread();
        String oldName = thread.getName();
        thread.setName(task.name);
        long delayNanos;
        try {
            delayNanos = task.runOnce();
        } catch (Throwable e) {
            synchronized (this) {
                finishTask(task, -1L);
            }
            thread.setName(oldName);
            throw e;
        }
        synchronized (this) {
            finishTask(task, delayNanos);
        }
        thread.setName(oldName);
    }
}
