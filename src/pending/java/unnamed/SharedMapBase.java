package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderEntries;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapKeys;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapValues;

/**
 * Subclasses must be sh3, because every view casts this. Each call returns a new view, and size
 * reads h.
 */
public abstract class SharedMapBase<K, V> extends AbstractMap<K, V> implements Map<K, V>, p92 {
    @Override // java.util.AbstractMap, java.util.Map
    public final Set<Map.Entry<K, V>> entrySet() {
        return new PersistentHashMapBuilderEntries((PersistentHashMap) this);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set<K> keySet() {
        return new PersistentHashMapKeys((PersistentHashMap) this);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        return ((PersistentHashMap) this).h;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Collection<V> values() {
        return new PersistentHashMapValues((PersistentHashMap) this);
    }
}
