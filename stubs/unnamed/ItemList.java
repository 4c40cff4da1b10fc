// Stands in for Play Billing's shaded Guava ImmutableList (Play Billing is not served): an unmodifiable list over an array.
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

public class ItemList extends AbstractList<Object> {
    public static final ItemList DEFAULT = new ItemList(new Object[0]);
    public static final ItemListIterator EMPTY_ITERATOR = new ItemListIterator(DEFAULT);

    private final Object[] items;

    public ItemList(Object[] items) {
        this.items = items;
    }

    /** ImmutableList.copyOf(list): the items of the list, in order. */
    public ItemList(List<?> list) {
        this(list.toArray());
    }

    /** ImmutableList.asImmutableList(array, length): the first length elements. */
    public static ItemList asItemList(Object[] array, int length) {
        if (length == 0) return DEFAULT;
        return new ItemList(length == array.length ? array : Arrays.copyOf(array, length));
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    /** Whether this list is a view on a larger array; never so here. */
    public boolean isPartialView() {
        return false;
    }
}
