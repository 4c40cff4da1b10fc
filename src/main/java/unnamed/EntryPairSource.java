/*
 * Iterator over a persistent hash map whose elements are Map.Entry pairs; it only hands the trie
 * node and the per-level node iterator array to PersistentHashMapBaseIterator, which does the
 * traversal.
 */
package unnamed;

import java.util.Map;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

public final class EntryPairSource<K, V> extends
    PersistentHashMapBaseIterator<K, V, Map.Entry<? extends K, ? extends V>> {
    public EntryPairSource(
        TrieNode<K, V> keyResolver,
        TrieNodeBaseIterator<K, V, Map.Entry<? extends K, ? extends V>>[] entries
    ) {
        super(keyResolver, entries);
    }
}
