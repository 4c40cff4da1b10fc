package unnamed;

import java.util.Comparator;

/**
 * Ordena entradas pelo carimbo de tempo, em ordem crescente.
 */
public final class LongFieldComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Both arguments must be HistoryEntry; equal timestamps compare as 0.
        return Long.valueOf(((HistoryEntry) a).timestamp).compareTo(Long.valueOf(((HistoryEntry) b).timestamp));
    }
}
