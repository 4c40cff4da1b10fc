package unnamed;

import java.util.Map;

/**
 * Fixes Map.Entry as the element type and adds no behavior to the base class.
 */
public final class EntryPairSource<K, V> extends
    EntrySourceBase<K, V, Map.Entry<? extends K, ? extends V>> {
    public EntryPairSource(
        EntryKeyResolver keyResolver,
        EntryPair[] entries
    ) {
        super(keyResolver, entries);
    }
}
