package unnamed;

import java.util.Comparator;

/** Orders messages (HistoryEntry) oldest first, as a day's messages are read. */
final class MessageTimeComparator<T> implements Comparator<T> {
    @Override
    public int compare(T a, T b) {
        return Long.compare(((HistoryEntry) a).postedAt, ((HistoryEntry) b).postedAt);
    }
}
