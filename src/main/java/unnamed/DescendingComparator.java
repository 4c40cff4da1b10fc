/*
 * Orders comparables in reverse natural order through a shared instance; a null argument fails at
 * the getClass calls, and reversed gives plain natural order.
 */
package unnamed;

import java.util.Comparator;

public final class DescendingComparator implements Comparator {

    public static final DescendingComparator INSTANCE = new DescendingComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable it = (Comparable) obj;
        Comparable it2 = (Comparable) obj2;
        it.getClass();
        it2.getClass();
        return it2.compareTo(it);
    }

    @Override
    public final Comparator reversed() {
        return Comparator.naturalOrder();
    }

}
