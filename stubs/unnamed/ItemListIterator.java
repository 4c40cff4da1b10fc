// Stands in for Play Billing's shaded Guava UnmodifiableListIterator (Play Billing is not served).
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ItemListIterator implements Iterator<Object> {
    private final List<Object> list;
    private int index;

    public ItemListIterator(List<Object> list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new java.util.NoSuchElementException();
        return list.get(index++);
    }
}
