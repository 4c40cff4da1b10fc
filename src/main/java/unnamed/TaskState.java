/*
 * Counter2 with a fixed priority and a done flag that markDone sets and nothing in this class
 * clears.
 */
package unnamed;

public final class TaskState implements Counter2 {

    public boolean done;

    public final int priority;

    public TaskState(int priority) {
        this.priority = priority;
    }

    @Override
    public final int getPriority() {
        return priority;
    }

    @Override
    public final void markDone() {
        done = true;
    }

}
