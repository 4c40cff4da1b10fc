// Stands in for datatransport's private Uploader.eventStore (scheduling.jobscheduling.Uploader):
// the uploader's own event store, read by reflection.
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import java.lang.reflect.Field;

public final class UploaderEvents {
    private UploaderEvents() {}

    /** The store [uploader] keeps its pending events in. */
    public static EventStore of(Uploader uploader) {
        try {
            Field field = Uploader.class.getDeclaredField("eventStore");
            field.setAccessible(true);
            return (EventStore) field.get(uploader);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("datatransport's Uploader.eventStore is missing", e);
        }
    }
}
