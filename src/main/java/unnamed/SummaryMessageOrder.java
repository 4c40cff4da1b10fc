package unnamed;

import java.util.Comparator;

/**
 * The order of a conversation's summary (HistoryEntry): oldest first, so the summary
 * runs from the first message's hour to the last one's.
 */
final class SummaryMessageOrder<T> implements Comparator<T> {
    @Override
    public int compare(T a, T b) {
        return Long.compare(((HistoryEntry) a).postedAt, ((HistoryEntry) b).postedAt);
    }
}
