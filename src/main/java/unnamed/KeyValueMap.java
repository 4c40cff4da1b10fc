/*
 * Map interface, marked as a Kotlin read-only map, adding an untyped snapshot().
 */
package unnamed;

import java.util.Map;

public interface KeyValueMap<K, V> extends Map<K, V>, kotlin.jvm.internal.markers.KMappedMarker {
    Object snapshot();
}
