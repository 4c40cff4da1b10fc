/*
 * Wraps an array as a fixed, read-only Collection: every mutating method throws
 * UnsupportedOperationException, while size, emptiness, membership and iteration read the array
 * directly. The array is stored without copying, so later writes to it show through this view;
 * trustedArray decides whether toArray may hand that same array back.
 */
package unnamed;

import kotlin.jvm.internal.CollectionToArray;

import kotlin.jvm.internal.ArrayIteratorKt;

import kotlin.collections.ArraysKt;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ReadOnlyArrayCollection<T> implements Collection<T>, KMappedMarker {

    public final T[] items;

    public final boolean trustedArray;

    public ReadOnlyArrayCollection(T[] items, boolean trustedArray) {
        this.items = items;
        this.trustedArray = trustedArray;
    }

    @Override
    public boolean add(T element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection<? extends T> elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean contains(Object element) {
        // Membership uses equality, so a null element is found when the array holds a null.
        return ArraysKt.contains(items, element);
    }

    /**
     * An empty argument is contained trivially; otherwise each element must be found in the array,
     * and the check stops at the first miss.
     */
    @Override
    public boolean containsAll(Collection<?> elements) {
        if (elements.isEmpty()) {
            return true;
        }
        for (Object element : elements) {
            if (!ArraysKt.contains(items, element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isEmpty() {
        return items.length == 0;
    }

    @Override
    public Iterator<T> iterator() {
        return ArrayIteratorKt.iterator(items);
    }

    @Override
    public boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection<?> elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection<?> elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public int size() {
        return items.length;
    }

    /**
     * Collection.toArray() must return an array whose runtime type is Object[]. A String[] backing
     * array, for example, is copied into a new Object[] so callers can store any object in the
     * result without an ArrayStoreException.
     */
    @Override
    public Object[] toArray() {
        T[] array = this.items;
        Object[] result = array;
        // A trusted Object[] is handed out as is, anything else is copied
        if (!trustedArray || !array.getClass().equals(Object[].class)) {
            result = Arrays.copyOf(array, array.length, Object[].class);
        }
        return result;
    }

    /**
     * Delegates to Kotlin's generic helper, which fills the given array when it is large enough
     * and otherwise allocates a new one of the same component type.
     */
    @Override
    public <T> T[] toArray(T[] array) {
        return (T[]) CollectionToArray.toArray(this, array);
    }
}
