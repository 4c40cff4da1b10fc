package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

/**
 * Set view over the keys of an ObjectMap. Every operation goes straight to the map.
 */
public final class MapBackedSet<E> extends BaseSet<E> implements Serializable {
    /**
     * Shares ObjectMap.EMPTY_MAP.
     */
    public static final MapBackedSet EMPTY;
    public final ObjectMap<E, ?> map;

    static {
        ObjectMap map = ObjectMap.EMPTY_MAP;
        EMPTY = new MapBackedSet<>(map);
    }

    public MapBackedSet(ObjectMap<E, ?> map) {
        super(0);
        // A null map fails here with a NullPointerException.
        map.getClass();
        this.map = map;
    }

    public MapBackedSet(int capacity) {
        this(new ObjectMap(capacity));
    }

    public MapBackedSet() {
        this(new ObjectMap());
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    @Override
    public final boolean add(E e) {
        // Reports true whenever put returns a non-negative index.
        return this.map.put(e) >= 0;
    }

    @Override
    public final boolean addAll(Collection<? extends E> elements) {
        elements.getClass();
        // The mutability check runs before any element is processed, so a read-only map fails
        // without partial changes.
        this.map.checkMutable();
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
        ObjectMap<E, ?> map = this.map;
        map.getClass();
        // Iterates the map's keys directly, with no copy.
        return new ObjectMap.KeyIterator<>(map);
    }

    @Override
    public final boolean remove(Object element) {
        ObjectMap<E, ?> objectMap = this.map;
        objectMap.checkMutable();
        // A negative index means the element is absent. Removal then happens by index.
        int indexOf = objectMap.indexOf((E) element);
        if (indexOf < 0) {
            return false;
        }
        objectMap.removeAt(indexOf);
        return true;
    }

    @Override
    public final boolean removeAll(Collection<?> elements) {
        elements.getClass();
        this.map.checkMutable();
        return super.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection<?> elements) {
        elements.getClass();
        this.map.checkMutable();
        return super.retainAll(elements);
    }
}
