// Stands in for the R8-made interface TaskState implements (a prioritised task that can be marked done; unidentified library); no served class has this shape.
package unnamed;

public interface Counter2 {
    /** The task's priority, fixed when it is made. */
    int getPriority();

    /** Marks the task as done. */
    void markDone();
}
