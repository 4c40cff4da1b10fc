// Stands in for Play Billing's shaded Guava ImmutableCollection (Play Billing is not served).
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

public abstract class ItemCollection extends AbstractCollection<Object> {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /** ImmutableCollection.asList(). */
    public ItemList asList() {
        Object[] array = toArray();
        return ItemList.asItemList(array, array.length);
    }

    public boolean isPartialView() {
        return false;
    }

    @Override
    public abstract Iterator<Object> iterator();
}
