/*
 * Two operations: turn a transport backend request into a backend response, and map one internal
 * event to another.
 */
package unnamed;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.backends.BackendRequest;
import com.google.android.datatransport.runtime.backends.BackendResponse;

public interface Transformer2 {
    BackendResponse wrap(BackendRequest request);

    EventInternal unwrap(EventInternal event);
}
