/*
 * Adapts a LazyGridState to LazyLayoutBeyondBoundsState and reads fresh layout info on every call.
 * The first placed index is the first visible item. The last placed index is the index of the last
 * visible item. The item count is the grid's total, and itemsPerViewport estimates how many lines
 * fit along the main axis.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class LayoutInfoAdapter implements LazyLayoutBeyondBoundsState {
    public final LazyGridState state;

    public LayoutInfoAdapter(LazyGridState state) {
        this.state = state;
    }

    @Override
    public final int getFirstPlacedIndex() {
        return this.state.getFirstVisibleItemIndex();
    }

    /**
     * Returns how many average lines fit in the main-axis size from the viewport, never less than 1.
     * Example: size 1000, lines of 180 and 220 and a spacing of 50 give 1000/250 = 4.
     */
    @Override
    public final int itemsPerViewport() {
        int i;
        int i2;
        int a;
        LazyGridState layoutState = this.state;
        // With no visible items there are no line sizes to average, so the result is 0 here,
        // unlike the floor of 1 used further down.
        if (layoutState.getLayoutInfo().getVisibleItemsInfo().isEmpty()) {
            return 0;
        }
        LazyGridLayoutInfo g = layoutState.getLayoutInfo();
        // The viewport size is a packed long. Vertical grids take the low 32 bits as their
        // main-axis size, and horizontal grids take the high 32 bits.
        if (g.getOrientation() == Orientation.Vertical) {
            long a2 = LazyGridCalls.viewportSize(g);
            a = (int) (a2 & 4294967295L);
        } else {
            a = (int) (LazyGridCalls.viewportSize(g) >> 32);
        }
        LazyGridLayoutInfo g2 = layoutState.getLayoutInfo();
        if (g2.getOrientation() == Orientation.Vertical) {
            // Vertical grids group items by row, and horizontal grids group them by column.
            i2 = 1;
        } else {
            i2 = 0;
        }
        List<LazyGridItemInfo> list = g2.getVisibleItemsInfo();
        boolean isEmpty = list.isEmpty();
        if (isEmpty) {
            i = 0;
        } else {
            int i3 = 0;
            int i4 = 0;
            int i5 = 0;
            while (i5 < list.size()) {
                LazyGridItemInfo item = g2.getVisibleItemsInfo().get(i5);
                if (i2 != 0) {
                    i = item.getRow();
                } else {
                    i = item.getColumn();
                }
                // Items whose line is -1 are skipped and do not count as a line.
                if (i == -1) {
                    i5++;
                } else {
                    // Largest cross-axis size among the items of this line.
                    int i7 = 0;
                    // Consecutive items with the same line value form one line. The loop stops at
                    // the first item of another line and leaves i5 there for the outer pass.
                    while (i5 < list.size()) {
                        LazyGridItemInfo item2 = g2.getVisibleItemsInfo().get(i5);
                        if ((i2 != 0 ? item2.getRow() : item2.getColumn()) != i) {
                            break;
                        }
                        // Item sizes are unpacked the same way as the viewport: low 32 bits on
                        // vertical grids, high 32 bits on horizontal ones.
                        int i6 = Math.max(i7, (int) (i2 != 0 ? LazyGridCalls.itemSize(list.get(i5)) & 4294967295L : LazyGridCalls.itemSize(list.get(i5)) >> 32));
                        i5++;
                        i7 = i6;
                    }
                    // i3 sums the line sizes and i4 counts the lines, which together give the
                    // average below.
                    i3 += i7;
                    i4++;
                }
            }
            // The average line size plus the item spacing gives the pitch per line.
            i = (i3 / i4) + g2.getMainAxisItemSpacing();
        }
        int i8 = 1;
        // A zero pitch would divide by zero, so the result stays at 1.
        if (i != 0) {
            i8 = Math.max(1, a / i);
        }
        return i8;
    }

    @Override
    public final int getLastPlacedIndex() {
        // CollectionsKt.last throws when no item is visible.
        return CollectionsKt.last(this.state.getLayoutInfo().getVisibleItemsInfo()).getIndex();
    }

    @Override
    public final int getItemCount() {
        return this.state.getLayoutInfo().getTotalItemsCount();
    }

    @Override
    public final boolean getHasVisibleItems() {
        return !this.state.getLayoutInfo().getVisibleItemsInfo().isEmpty();
    }
}
