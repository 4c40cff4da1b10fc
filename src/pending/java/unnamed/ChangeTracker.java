/*
 * Turns a PointerBatch into a SelectionChecker by pairing each pointer's current data with the
 * values remembered from the previous call for the same id. entryCache keeps the uptime and screen
 * position of each pointer that was down in the last call, and drops pointers that are up. Because
 * of this, results depend on calls arriving in event order on the same instance.
 */
package unnamed;

import java.util.ArrayList;

public final class ChangeTracker {
    /**
     * Shared across calls; an entry lives only while its pointer stays down.
     */
    public final LongKeyMap<CacheEntry> entryCache = new LongKeyMap<>(null);

    public final SelectionChecker buildLayout(PointerBatch changes, KeyHandler keyFilter) {
        ArrayList span = (ArrayList) changes.pointers;
        // This local map shadows the field; it is built anew for each call and goes to the
        // returned checker.
        LongKeyMap<TrackedChange> entryCache = new LongKeyMap<>(span.size());
        int count = span.size();
        for (int index = 0; index < count; index += 1) {
            PointerData timeRange = (PointerData) span.get(index);
            long key = timeRange.id;
            LongKeyMap<CacheEntry> cache = this.entryCache;
            CacheEntry entry = cache.get(key);
            long startTime;
            long endTime;
            boolean pinned;
            // A pointer seen for the first time uses its own uptime and position as its previous
            // values. A remembered pointer uses the stored uptime, the stored screen position
            // mapped through keyFilter.toLocal, and the stored flag.
            if (entry == null) {
                startTime = timeRange.uptime;
                endTime = timeRange.position;
                pinned = false;
            } else {
                startTime = entry.startTime;
                endTime = keyFilter.toLocal(entry.endTime);
                pinned = entry.pinned;
            }
            entryCache.put(timeRange.id, new TrackedChange(timeRange.id,
                    timeRange.uptime,
                    timeRange.position,
                    timeRange.down,
                    timeRange.pressure,
                    startTime,
                    endTime,
                    pinned,
                    timeRange.type,
                    timeRange.historical,
                    timeRange.scrollDelta,
                    timeRange.originalEventPosition,
                    timeRange.activeHover,
                    timeRange.buttons));
            boolean selected = timeRange.down;
            if (selected) {
                // The stored flag is always true here, because only pointers that are down are
                // cached.
                cache.put(key, new CacheEntry(selected, timeRange.uptime, timeRange.positionOnScreen));
            } else {
                cache.remove(key);
            }
        }
        return new SelectionChecker(entryCache, changes);
    }

    public static final class CacheEntry {
        public final long startTime;
        public final long endTime;
        public final boolean pinned;

        /**
         * The constructor takes pinned first, unlike the field order, so argument order matters at
         * call sites.
         */
        public CacheEntry(boolean pinned, long startTime, long endTime) {
            this.startTime = startTime;
            this.endTime = endTime;
            this.pinned = pinned;
        }
    }
}
