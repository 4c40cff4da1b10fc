package unnamed;

import kotlin.collections.CollectionsKt;

public final class FocusSlot {
    public int index;
    public androidx.compose.foundation.gestures.Orientation.Anchor anchor;
    public boolean reversed;
    public int count;
    public float weight;

    /**
     * getVisibleItems() must not be empty. The result may be -1, or one past the last visible
     * index.
     */
    public static int getNeighborIndex(LazyState lazyState, boolean forward) {
        return forward ? CollectionsKt.last(lazyState.getVisibleItems()).getIndex() + 1 : CollectionsKt.first(lazyState.getVisibleItems()).getIndex() - 1;
    }
}
