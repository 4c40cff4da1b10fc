// Stands in for Guava's RegularImmutableMap.create(n, alternatingKeysAndValues, builder) as Play Billing's shaded Guava copy has it: an immutable map of the first n key/value pairs.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutableMapFactory {
    private ImmutableMapFactory() {
    }

    /**
     * Builds an unmodifiable map, in order, from the first n pairs of alternating keys and values.
     * A repeated key throws, as Guava does when no builder allows duplicates (builder is null here).
     */
    public static Map<Object, Object> create(int n, Object[] alternatingKeysAndValues, Object builder) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < n; i++) {
            Object key = alternatingKeysAndValues[2 * i];
            Object value = alternatingKeysAndValues[2 * i + 1];
            if (key == null || value == null) {
                throw new NullPointerException("null key or value in ImmutableMap entry " + i);
            }
            if (map.put(key, value) != null && builder == null) {
                throw new IllegalArgumentException("Multiple entries with same key: " + key);
            }
        }
        return Collections.unmodifiableMap(map);
    }
}
