// Stands in for androidx.lifecycle.viewmodel.internal.ViewModelImpl, whose closeables state and closeWithRuntimeException are private.
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class CloseableState {
    public final Object lock = new Object();
    public final Map<String, AutoCloseable> keyed = new LinkedHashMap<>();
    public final Set<AutoCloseable> extra = new LinkedHashSet<>();
    public volatile boolean closed;

    /** Closes a non-null closeable, rethrowing a checked failure as a RuntimeException. */
    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
