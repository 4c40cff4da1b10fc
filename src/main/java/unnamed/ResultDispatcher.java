/*
 * Fails outstanding API work with one status: pending results go through forceFailureUnlessReady,
 * and task sources get trySetException with an ApiException. When fromGc is true every tracked
 * entry is affected; otherwise only the entries whose Boolean value is true.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class ResultDispatcher {
    /**
     * Weak keys let unreferenced results and task sources drop out of the maps without explicit
     * removal.
     */
    public final Map pendingResults = Collections.synchronizedMap(new WeakHashMap());
    public final Map listeners = Collections.synchronizedMap(new WeakHashMap());

    public final void dispatchResults(boolean fromGc, Status status) {
        Map pending;
        synchronized (this.pendingResults) {
            // Each map is copied under its own lock, so the loops run on snapshots, and later
            // additions or collected keys do not disturb them.
            pending = new HashMap(this.pendingResults);
        }
        Map observers;
        synchronized (this.listeners) {
            observers = new HashMap(this.listeners);
        }
        Iterator pendingIterator = pending.entrySet().iterator();
        while (true) {
            if (!(pendingIterator.hasNext())) {
                break;
            }
            Map.Entry entry = (Map.Entry) pendingIterator.next();
            if (fromGc || ((Boolean) entry.getValue()).booleanValue()) {
                ((BasePendingResult) entry.getKey()).forceFailureUnlessReady(status);
            }
        }
        Iterator observerIterator = observers.entrySet().iterator();
        while (true) {
            if (!(observerIterator.hasNext())) {
                return;
            }
            Map.Entry entry2 = (Map.Entry) observerIterator.next();
            if (fromGc || ((Boolean) entry2.getValue()).booleanValue()) {
                ((TaskCompletionSource) entry2.getKey()).trySetException(new ApiException(status));
            }
        }
    }
}
