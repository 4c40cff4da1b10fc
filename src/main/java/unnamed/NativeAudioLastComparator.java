/*
 * Comparator that defers to a base comparator and breaks its ties so that strings containing
 * "native-audio" sort after those that do not.
 */
package unnamed;

import java.util.Comparator;
import kotlin.text.StringsKt;

public final class NativeAudioLastComparator<T> implements Comparator {
    public final BaseComparator delegate;

    public NativeAudioLastComparator(BaseComparator baseComparator) {
        this.delegate = baseComparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        int result = this.delegate.compare(first, second);
        // Boolean ordering puts false before true; on a tie both elements must be Strings, or the
        // casts fail.
        return result != 0 ? result : ((Comparable) Boolean.valueOf(StringsKt.contains((String) first, "native-audio", false))).compareTo(Boolean.valueOf(StringsKt.contains((String) second, "native-audio", false)));
    }
}
