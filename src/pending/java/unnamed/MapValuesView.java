package unnamed;

import java.util.Iterator;

/**
 * Live view of the map's values. Size, contains and clear act on the map itself.
 */
public final class MapValuesView<K, V> extends AbstractSizedCollection<V> implements MutableCollectionMarker {
   public final SimpleHashMap<K, V> map;

   public MapValuesView(SimpleHashMap<K, V> map) {
       this.map = map;
   }

   public final int computeSize() {
      return this.map.size;
   }

   /**
    * A value can't be added without a key, so add always throws.
    */
   public final boolean add(V o) {
      throw new UnsupportedOperationException();
   }

   public final void clear() {
      this.map.clear();
   }

   public final boolean contains(Object o) {
      return this.map.containsValue(o);
   }

   public final Iterator<V> iterator() {
      // Each iterator gets eight new segments of its own.
      MapValuesIterator<K, V> it = new MapValuesIterator<K,V>(this.map, new Segment[]{new SegmentImpl(), new SegmentImpl(), new SegmentImpl(), new SegmentImpl(), new SegmentImpl(), new SegmentImpl(), new SegmentImpl(), new SegmentImpl()});
      return it;
   }
}
