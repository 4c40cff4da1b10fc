/*
 * Owns AutoCloseable objects stored by key in a CloseableState and closes them together with the
 * store. Objects added after clear are closed at once, and clear closes everything a single time
 * before calling the onCleared hook.
 */
package unnamed;

import java.util.Iterator;
import kotlin.Unit;

public abstract class CloseableStore {

    public final CloseableState closeables = new CloseableState();

    /**
     * Putting a key that already holds a value closes the previous value after the lock is
     * released.
     */
    public final void addCloseable(String key, AutoCloseable closeable) {
        CloseableState closeableState = this.closeables;
        if (closeableState == null) {
            return;
        }
        if (!closeableState.closed) {
            AutoCloseable autoCloseable;
            Object obj = closeableState.lock;
            synchronized (obj) {
                autoCloseable = (AutoCloseable) closeableState.keyed.put(key, closeable);
            }
            CloseableState.closeQuietly(autoCloseable);
            return;
        }
        CloseableState.closeQuietly(closeable);
    }

    public final void clear() {
        CloseableState closeableState = this.closeables;
        if (closeableState != null && !closeableState.closed) {
            // closed is set before the lock is taken, so a later addCloseable closes its argument
            // instead of storing it, and a second clear skips the closing.
            closeableState.closed = true;
            Object obj = closeableState.lock;
            synchronized (obj) {
                Iterator it = closeableState.keyed.values().iterator();
                while (it.hasNext()) {
                    CloseableState.closeQuietly((AutoCloseable) it.next());
                }
                // The extra list is emptied after closing, while the keyed values stay in their
                // map.
                Iterator it2 = closeableState.extra.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        closeableState.extra.clear();
                        Unit unit = Unit.INSTANCE;
                        break;
                    } else {
                        AutoCloseable closeable = (AutoCloseable) it2.next();
                        CloseableState.closeQuietly(closeable);
                    }
                }
            }
        }
        // onCleared runs on every clear call, even when nothing was left to close.
        onCleared();
    }

    public void onCleared() {
    }

    /**
     * Returns whatever is stored under key, or null. The cast to T is unchecked, so a wrong type
     * only fails where the result is used.
     */
    public final <T extends AutoCloseable> T getCloseable(String key) {
        CloseableState closeableState = this.closeables;
        if (closeableState != null) {
            Object obj = closeableState.lock;
            synchronized (obj) {
                return (T) closeableState.keyed.get(key);
            }
        }
        return null;
    }
}
