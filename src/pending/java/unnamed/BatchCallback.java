package unnamed;

/**
 * Enqueues the captured items on the owner's queue when run. It always returns null.
 */
public final class BatchCallback implements TaskGuard.Action {
    public final TaskRunner owner;
    public final Iterable items;

    public BatchCallback(TaskRunner owner, Iterable items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Object run() {
        TaskRunner taskRunner = this.owner;
        taskRunner.queue.enqueue(this.items);
        return null;
    }
}
