// Stands in for okhttp's TaskRunner.runnable as the first commit's copy of okhttp's TaskRunner starts it
// on its pool threads: takes ready tasks and runs them until none is left; a thread whose task throws
// hands the loop to another thread.
package unnamed;

public final class TaskRunnable implements Runnable {
    public final TaskRunner runner;

    public TaskRunnable(TaskRunner runner) {
        this.runner = runner;
    }

    @Override
    public void run() {
        while (true) {
            Task task;
            synchronized (runner) {
                task = runner.takeNextTask();
            }
            if (task == null) {
                return;
            }
            boolean completedNormally = false;
            try {
                runner.runTask(task);
                completedNormally = true;
            } finally {
                if (!completedNormally) {
                    synchronized (runner) {
                        runner.backend.execute(this);
                    }
                }
            }
        }
    }
}
