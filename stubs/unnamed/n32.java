// Stands in for a shaded Guava ImmutableList (R8 name n32; the shaded Guava it comes from is not served):
// a read-only list over the first elements of an array.
package unnamed;

import java.util.AbstractList;

public class n32<E> extends AbstractList<E> {
    private final Object[] elements;
    private final int size;

    n32(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    /** A list view of the first size elements of the array, not copied (asImmutableList). */
    public static <E> n32<E> j(Object[] elements, int size) {
        return new n32<>(elements, size);
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return (E) elements[index];
    }

    @Override
    public int size() {
        return size;
    }
}
