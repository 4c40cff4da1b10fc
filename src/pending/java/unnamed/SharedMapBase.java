package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses must be sh3, because every view casts this. Each call returns a new view, and size
 * reads h.
 */
public abstract class SharedMapBase<K, V> extends AbstractMap<K, V> implements Map<K, V>, p92 {
    @Override // java.util.AbstractMap, java.util.Map
    public final Set<Map.Entry<K, V>> entrySet() {
        return new uh3((sh3) this);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set<K> keySet() {
        return new wh3((sh3) this);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        return ((sh3) this).h;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Collection<V> values() {
        return new yh3((sh3) this);
    }
}
