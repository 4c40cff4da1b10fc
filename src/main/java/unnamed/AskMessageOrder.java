package unnamed;

import java.util.Comparator;

/**
 * The order in which a question about a conversation ("que horas ela falou?") searches
 * its messages (HistoryEntry): newest first, so the latest answer wins.
 */
final class AskMessageOrder<T> implements Comparator<T> {
    @Override
    public int compare(T a, T b) {
        return Long.compare(((HistoryEntry) b).postedAt, ((HistoryEntry) a).postedAt);
    }
}
