/*
 * Bulk operations first check that the map is still mutable, then run the inherited
 * element-by-element logic. add, remove, contains, size and iteration call the map directly, so
 * order and mutability come from it.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.AbstractMutableSet;
import kotlin.collections.builders.MapBuilder;

/**
 * Set view over the keys of a MapBuilder. Every operation goes straight to the map.
 */
public final class MapBackedSet<E> extends AbstractMutableSet<E> implements Serializable {
    /**
     * Shares the empty MapBuilder.
     */
    public static final MapBackedSet EMPTY;
    public final MapBuilder<E, ?> map;

    static {
        MapBuilder map = MapBuilder.Companion.getEmpty$kotlin_stdlib();
        EMPTY = new MapBackedSet<>(map);
    }

    public MapBackedSet(MapBuilder<E, ?> map) {
        super();
        // Throws NullPointerException on a null map before anything is stored.
        map.getClass();
        this.map = map;
    }

    public MapBackedSet(int capacity) {
        this(new MapBuilder(capacity));
    }

    public MapBackedSet() {
        this(new MapBuilder());
    }

    @Override
    public final int getSize() {
        return this.map.size();
    }

    @Override
    public final boolean add(E e) {
        // A non-negative slot means the key was newly added and a negative result means it was
        // already present, so adding a duplicate returns false.
        return this.map.addKey$kotlin_stdlib(e) >= 0;
    }

    @Override
    public final boolean addAll(Collection<? extends E> elements) {
        elements.getClass();
        // The check comes before the inherited loop, so a read-only map throws even when elements
        // is empty.
        this.map.checkIsMutable$kotlin_stdlib();
        return super.addAll(elements);
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator<E> iterator() {
        MapBuilder<E, ?> map = this.map;
        map.getClass();
        return map.keysIterator$kotlin_stdlib();
    }

    @Override
    public final boolean remove(Object element) {
        MapBuilder<E, ?> objectMap = this.map;
        objectMap.checkIsMutable$kotlin_stdlib();
        // A negative index means the element is absent: the map is left untouched and false is
        // returned.
        int indexOf = MapBuilderSlots.indexOf(objectMap, element);
        if (indexOf < 0) {
            return false;
        }
        MapBuilderSlots.removeAt(objectMap, indexOf);
        return true;
    }

    @Override
    public final boolean removeAll(Collection<?> elements) {
        elements.getClass();
        this.map.checkIsMutable$kotlin_stdlib();
        return super.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection<?> elements) {
        elements.getClass();
        this.map.checkIsMutable$kotlin_stdlib();
        return super.retainAll(elements);
    }
}
