/*
 * Orders two objects by applying each selector in array order and comparing the results as
 * Comparables; the first nonzero result decides.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import kotlin.jvm.functions.Function1;

public final class SelectorComparator implements Comparator {
    public final Function1[] $selectors;

    public SelectorComparator(Function1[] selectors) {
        this.$selectors = selectors;
    }

    @Override
    public final int compare(Object left, Object right) {
        for (Function1 selector : this.$selectors) {
            // compareValues puts null before any non-null value and treats two nulls as equal;
            // with an empty selector array every pair compares 0.
            int b = ComparisonsKt.compareValues((Comparable) selector.invoke(left), (Comparable) selector.invoke(right));
            if (b != 0) {
                return b;
            }
        }
        return 0;
    }
}
