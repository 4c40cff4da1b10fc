/*
 * Abstract map base whose entry, key and value views all wrap PersistentHashMap, and whose size()
 * calls it too. Each method casts this to PersistentHashMap, so any subclass that is not a
 * PersistentHashMap throws ClassCastException on the first call.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapEntries;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapKeys;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapValues;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class SharedMapBase<K, V> extends AbstractMap<K, V> implements Map<K, V>, KMappedMarker {
    @Override // java.util.AbstractMap, java.util.Map
    public final Set<Map.Entry<K, V>> entrySet() {
        // Each call returns a new view object over this map rather than a cached one; keySet and
        // values behave the same way.
        return new PersistentHashMapEntries((PersistentHashMap) (Object) this);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set<K> keySet() {
        return new PersistentHashMapKeys((PersistentHashMap) (Object) this);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        return ((PersistentHashMap) (Object) this).size();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Collection<V> values() {
        return new PersistentHashMapValues((PersistentHashMap) (Object) this);
    }
}
