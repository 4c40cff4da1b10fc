package unnamed;

import java.util.Comparator;

/**
 * Orders spans by length e minus d, shortest first.
 */
public final class SizeComparator implements Comparator {
    @Override
    public final int compare(Object textSpan, Object textSpan2) {
        o62 textSpan3 = (q62) textSpan;
        o62 textSpan4 = (q62) textSpan2;
        return (textSpan3.e - textSpan3.d) - (textSpan4.e - textSpan4.d);
    }
}
