package unnamed;

import java.util.Comparator;

// Orders media files by timestamp, newest first
public final class ReverseLongComparator<T> implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        // Arguments are swapped to reverse the order; compareTo avoids subtraction overflow.
        return Long.valueOf(((MediaFile) second).modified).compareTo(((MediaFile) first).modified);
    }
}
