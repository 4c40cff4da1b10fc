/*
 * Tracks which page entries are shown or hidden and releases an item's message ids once all its
 * entries are shown and none hidden. reset starts a new generation with empty arrays. mark and
 * selectUpTo set flags, then collectSelected marks finished items as collected, so no id is
 * returned twice.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

/**
 * Thread-safe selection flags over a list of SpeechSegment items.
 * Calls made with a generation other than the current one return an empty list.
 */
public final class PageSelectionState {
    public long generation;
    /**
     * Maps each entry index to an item index; it is indexed like the flag arrays, so their lengths
     * must match.
     */
    public int[] pageOf;
    public List<SpeechSegment> items;
    public boolean[] shownFlags;
    public boolean[] hiddenFlags;
    public boolean[] collected;

    public final synchronized void reset() {
        // The new generation makes tokens issued before the reset return empty lists.
        this.generation++;
        this.items = EmptyList.INSTANCE;
        this.pageOf = new int[0];
        this.shownFlags = new boolean[0];
        this.hiddenFlags = new boolean[0];
        this.collected = new boolean[0];
    }

    public final synchronized List mark(int pageIndex, long requestedGeneration, boolean hidden) {
        // A stale generation or an index outside the flag arrays changes nothing and returns an
        // empty list.
        if (requestedGeneration != this.generation || pageIndex < 0 || pageIndex >= this.shownFlags.length) {
            return EmptyList.INSTANCE;
        }
        if (hidden) {
            this.hiddenFlags[pageIndex] = true;
        } else {
            this.shownFlags[pageIndex] = true;
        }
        return collectSelected();
    }

    // Collects the message ids of items not yet collected whose entries are all shown and none hidden.
    public final ArrayList collectSelected() {
        ArrayList result = new ArrayList();
        int pageIdx = 0;
        for (Object pageObj : this.items) {
            int currentPageIdx = pageIdx + 1;
            // Guards the index against int overflow, as Kotlin's indexed iteration does.
            if (pageIdx < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            SpeechSegment pageItem = (SpeechSegment) pageObj;
            if (!this.collected[pageIdx] && !pageItem.messageIds.isEmpty()) {
                boolean hasRangeSub = false;
                boolean allResolved = true;
                for (int i = 0; i < this.pageOf.length; i++) {
                    if (this.pageOf[i] == pageIdx) {
                        hasRangeSub = true;
                        if (!this.shownFlags[i] || this.hiddenFlags[i]) {
                            allResolved = false;
                            break;
                        }
                    }
                }
                // An item with no entries mapped to it is never collected. For example, with
                // pageOf [0, 0, 1], after mark(0) item 0 still waits on entry 1, and mark(1) then
                // returns item 0's ids.
                if (hasRangeSub && allResolved) {
                    this.collected[pageIdx] = true;
                    CollectionsKt.addAll(result, pageItem.messageIds);
                }
            }
            pageIdx = currentPageIdx;
        }
        return result;
    }

    public final synchronized List selectAll(long requestedGeneration) {
        if (requestedGeneration != this.generation) {
            return EmptyList.INSTANCE;
        }
        // Calling the synchronized selectUpTo is fine here because Java monitors are reentrant.
        return selectUpTo(this.shownFlags.length, requestedGeneration);
    }

    public final synchronized List selectUpTo(int maxIndex, long requestedGeneration) {
        if (requestedGeneration != this.generation) {
            return EmptyList.INSTANCE;
        }
        // A maxIndex beyond the arrays is clamped, and a zero or negative one marks nothing.
        int safeIdx = Math.min(maxIndex, this.shownFlags.length);
        for (int i = 0; i < safeIdx; i++) {
            if (!this.hiddenFlags[i]) {
                this.shownFlags[i] = true;
            }
        }
        return collectSelected();
    }
}
