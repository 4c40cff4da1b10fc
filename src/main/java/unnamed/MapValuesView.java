/*
 * Live view of the values in a PersistentHashMapBuilder. Size, membership, clearing and iteration
 * all go straight to the builder, so changes to the map show through and clear empties the map
 * itself. Adding is refused, because a value cannot be inserted without a key.
 */
package unnamed;

import java.util.Iterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderValuesIterator;
import kotlin.jvm.internal.markers.KMutableCollection;

public final class MapValuesView<K, V> extends AbstractSizedCollection<V> implements KMutableCollection {
   public final PersistentHashMapBuilder<K, V> map;

   public MapValuesView(PersistentHashMapBuilder<K, V> map) {
       this.map = map;
   }

   public final int computeSize() {
      return this.map.getSize();
   }

   public final boolean add(V o) {
      throw new UnsupportedOperationException();
   }

   public final void clear() {
      this.map.clear();
   }

   /**
    * Membership is tested against the map's values, not its keys.
    */
   public final boolean contains(Object o) {
      return this.map.containsValue(o);
   }

   public final Iterator<V> iterator() {
      PersistentHashMapBuilderValuesIterator<K, V> it = new PersistentHashMapBuilderValuesIterator<K, V>(this.map);
      return it;
   }
}
