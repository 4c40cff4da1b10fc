/*
 * Adapts ComparatorFunctions.comparator to java.util.Comparator by turning its Number result into
 * an int.
 */
package unnamed;

import java.util.Comparator;

public final class MethodComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ((Number) ComparatorFunctions.comparator.invoke(obj, obj2)).intValue();
    }
}
