package unnamed;

import java.util.Map;

public interface KeyValueMap<K, V> extends Map<K, V>, MapMarker {
    /**
     * Returns Object, so callers must cast to the type they expect.
     */
    Object snapshot();
}
