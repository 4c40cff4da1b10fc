/*
 * Orders IntRange values by span, last minus first, in ascending order: 2..5 sorts before 0..9
 * because 3 < 9.
 */
package unnamed;

import java.util.Comparator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class SizeComparator implements Comparator {
    @Override
    public final int compare(Object textSpan, Object textSpan2) {
        IntProgression textSpan3 = (IntRange) textSpan;
        IntProgression textSpan4 = (IntRange) textSpan2;
        return (textSpan3.getLast() - textSpan3.getFirst()) - (textSpan4.getLast() - textSpan4.getFirst());
    }
}
