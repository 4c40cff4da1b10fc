package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Records the captured events as sent in the uploader's event store when run. It always returns null.
 */
public final class BatchCallback implements SynchronizationGuard.CriticalSection {
    public final Uploader owner;
    public final Iterable items;

    public BatchCallback(Uploader owner, Iterable items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Object execute() {
        Uploader taskRunner = this.owner;
        UploaderEvents.of(taskRunner).recordSuccess(this.items);
        return null;
    }
}
