/*
 * Matches one item to a timestamp by grouping items and timestamps that fall within each other's
 * time windows. findCluster starts from the chosen item and repeatedly adds timestamps inside any
 * clustered item's window, then items whose window holds any clustered timestamp, until nothing
 * new joins. A Match needs all clustered items to share the chosen item's label, equal item and
 * timestamp counts, and every position-by-position pair of the two sorted lists to fall within its
 * window. Otherwise the result is Ambiguous, and it is NoMatch when no timestamp lies near the
 * chosen item.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;

public final class TimeWindowClustering {
    /**
     * items must hold TimedEntry values and itemTimestamps must hold Numbers read as milliseconds.
     * The result is an index into itemTimestamps, not a time.
     */
    public static ClusterResult findCluster(ArrayList items, ArrayList itemTimestamps, int itemIndex) {
        if (itemIndex >= 0 && itemIndex < items.size()) {
            if (!itemTimestamps.isEmpty()) {
                int size = itemTimestamps.size();
                int pairIndex = 0;
                int timestampIndex = 0;
                // Only the first timestamp inside the chosen item's window matters. The cluster is
                // then grown from the item alone, so which timestamp triggered it does not change
                // the result.
                while (timestampIndex < size) {
                    Object timestampItem = itemTimestamps.get(timestampIndex);
                    timestampIndex++;
                    long timeMillis = ((Number) timestampItem).longValue();
                    if (isWithinTimeWindow((TimedEntry) items.get(itemIndex), timeMillis)) {
                        // The cluster starts with the chosen item only, and its timestamp set
                        // stays empty until the first pass fills it.
                        Integer[] seed = {itemIndex};
                        HashSet clusteredItemIndices = new HashSet<>(MapsKt.mapCapacity(1));
                        ArrayCollect.into(seed, clusteredItemIndices);
                        HashSet clusteredTimestampIndices = new HashSet<>();
                        boolean changed = true;
                        // Grow both index sets until neither gains a new member.
                        while (changed) {
                            changed = false;
                            // Example: item A at 0, item B at 850,000, timestamps [800,000,
                            // 1,600,000]. A's window adds timestamp 0, which pulls in B. The next
                            // pass adds timestamp 1 through B, although it lies outside A's
                            // window.
                            for (Iterator itemIterator = CollectionsKt.toList(clusteredItemIndices).iterator(); itemIterator.hasNext();) {
                                Number number = (Number) itemIterator.next();
                                int resolvedIndex = number.intValue();
                                IntProgression timestampRange = CollectionsKt.getIndices(itemTimestamps);
                                ArrayList anchorIndices = new ArrayList<>();
                                Iterator rangeIterator = timestampRange.iterator();
                                while (((IntProgressionIterator) rangeIterator).hasNext()) {
                                    Object candidate = ((IntProgressionIterator) rangeIterator).next();
                                    int candidateIndex = ((Number) candidate).intValue();
                                    // Indices already in a set are skipped, so changed turns true
                                    // only for a new member and the loop ends after a pass that
                                    // adds nothing. Each pass checks up to items times timestamps
                                    // pairs per side.
                                    if (!clusteredTimestampIndices.contains(candidateIndex)
                                            && isWithinTimeWindow((TimedEntry) items.get(resolvedIndex), ((Number) itemTimestamps.get(candidateIndex)).longValue())) {
                                        anchorIndices.add(candidate);
                                    }
                                }
                                int anchorCount = anchorIndices.size();
                                int anchorIndex = 0;
                                while (anchorIndex < anchorCount) {
                                    Object anchor = anchorIndices.get(anchorIndex);
                                    anchorIndex++;
                                    clusteredTimestampIndices.add(((Number) anchor).intValue());
                                    changed = true;
                                }
                            }
                            for (Iterator timestampIterator = CollectionsKt.toList(clusteredTimestampIndices).iterator(); timestampIterator.hasNext();) {
                                Number number = (Number) timestampIterator.next();
                                int resolvedIndex = number.intValue();
                                IntProgression itemRange = CollectionsKt.getIndices(items);
                                ArrayList anchorIndices = new ArrayList<>();
                                Iterator rangeIterator = itemRange.iterator();
                                while (((IntProgressionIterator) rangeIterator).hasNext()) {
                                    Object candidate = ((IntProgressionIterator) rangeIterator).next();
                                    int candidateIndex = ((Number) candidate).intValue();
                                    if (!clusteredItemIndices.contains(candidateIndex)
                                            && isWithinTimeWindow((TimedEntry) items.get(candidateIndex), ((Number) itemTimestamps.get(resolvedIndex)).longValue())) {
                                        anchorIndices.add(candidate);
                                    }
                                }
                                int anchorCount = anchorIndices.size();
                                int anchorIndex = 0;
                                while (anchorIndex < anchorCount) {
                                    Object anchor = anchorIndices.get(anchorIndex);
                                    anchorIndex++;
                                    clusteredItemIndices.add(((Number) anchor).intValue());
                                    changed = true;
                                }
                            }
                        }
                        // Labels are compared with String.equals, so every clustered item's label
                        // must be non-null.
                        String label = ((TimedEntry) items.get(itemIndex)).label;
                        if (!clusteredItemIndices.isEmpty()) {
                            for (Number number : (HashSet<Number>) clusteredItemIndices) {
                                if (!((TimedEntry) items.get(number.intValue())).label.equals(label)) {
                                    return ClusterResult.Ambiguous.INSTANCE;
                                }
                            }
                        }
                        // Example: items A at 0 and B at 60,000 with one timestamp 100,000. Both
                        // items join, giving 2 items against 1 timestamp, so the result is
                        // Ambiguous.
                        if (clusteredItemIndices.size() != clusteredTimestampIndices.size()) {
                            return ClusterResult.Ambiguous.INSTANCE;
                        }
                        // Items are ordered by the key EntryKeySelector reads from items, compared
                        // with EntryOrderComparator. Timestamps are ordered by their values with
                        // LongOrderComparator.
                        List sortedItems = CollectionsKt.sortedWith(clusteredItemIndices, ComparatorUtils.compareBy(new EntryKeySelector(items, (byte) 5), new EntryOrderComparator((byte) 3)));
                        List sortedTimestamps = CollectionsKt.sortedWith(clusteredTimestampIndices, ComparatorUtils.compareBy(itemTimestamps::get, new LongOrderComparator()));
                        int count = sortedItems.size();
                        // Pair items and timestamps in sorted order; every pair must match.
                        for (; pairIndex < count; pairIndex++) {
                            if (!isWithinTimeWindow((TimedEntry) items.get(((Number) sortedItems.get(pairIndex)).intValue()),
                                    ((Number) itemTimestamps.get(((Number) sortedTimestamps.get(pairIndex)).intValue())).longValue())) {
                                return ClusterResult.Ambiguous.INSTANCE;
                            }
                        }
                        // The chosen item's position in sortedItems picks the entry at the same
                        // position in sortedTimestamps. For example, position 1 returns
                        // sortedTimestamps.get(1).
                        return new ClusterResult.Match(((Number) sortedTimestamps.get(sortedItems.indexOf(itemIndex))).intValue());
                    }
                }
            }
            // Reached when no timestamp falls in the chosen item's window, including when the list
            // is empty.
            return ClusterResult.NoMatch.INSTANCE;
        }
        // An itemIndex outside 0..size-1 yields NoMatch rather than an exception.
        return ClusterResult.NoMatch.INSTANCE;
    }

    /**
     * Applies the same inclusive window as isWithinTimeWindow below.
     */
    public static final boolean isWithinWindow(TimedEntry entry, long timeMillis) {
        long anchor = entry.timeMillis;
        return timeMillis >= anchor - 90000L && timeMillis <= anchor + 900000L;
    }

    /**
     * The window is asymmetric: from 90,000 ms before the entry's time to 900,000 ms after it,
     * both ends inclusive. For example, anchor 1,000,000 accepts 910,000 through 1,900,000 and
     * rejects 909,999.
     */
    public static final boolean isWithinTimeWindow(TimedEntry entry, long timeMillis) {
        long anchor = entry.timeMillis;
        return timeMillis >= anchor - 90000L && timeMillis <= anchor + 900000L;
    }
}
