/*
 * Mutable focus bookkeeping fields, plus a helper that finds the item index just outside a lazy
 * list's visible range.
 */
package unnamed;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;

import kotlin.collections.CollectionsKt;

public final class FocusSlot {
    public int index;
    public LazyLayoutPrefetchState.PrefetchHandle anchor;
    public boolean reversed;
    public int count;
    public float weight;

    /**
     * Returns the last visible index plus one going forward, or the first visible index minus one
     * going back. The result can be -1, and first or last throws when no items are visible.
     */
    public static int neighborIndex(LazyListLayoutInfo lazyState, boolean forward) {
        return forward ? CollectionsKt.last(lazyState.getVisibleItemsInfo()).getIndex() + 1 : CollectionsKt.first(lazyState.getVisibleItemsInfo()).getIndex() - 1;
    }
}
