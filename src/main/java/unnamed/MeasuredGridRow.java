/*
 * Holds one measured grid row, made of its items, the column slots, each item's span and the
 * spacing after the row, and places every item at the slot where it starts.
 */
package unnamed;

import java.util.List;
import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItem;
import androidx.compose.foundation.lazy.grid.LazyGridSlots;

public final class MeasuredGridRow {
    public final int index;

    public final LazyGridMeasuredItem[] items;

    public final LazyGridSlots constraints;

    public final List<GridItemSpan> spans;

    public final int spacing;

    public final int maxItemSize;

    public final int mainAxisSize;

    public MeasuredGridRow(int i, LazyGridMeasuredItem[] placeables, LazyGridSlots constraints, List list, int i2) {
        this.index = i;
        this.items = placeables;
        this.constraints = constraints;
        this.spans = list;
        this.spacing = i2;
        int i3 = 0;
        for (LazyGridMeasuredItem place2 : placeables) {
            i3 = Math.max(i3, place2.getMainAxisSize());
        }
        this.maxItemSize = i3;
        // The tallest item plus spacing, floored at 0: items of 40 and 56 with spacing 8 give
        // maxItemSize 56 and mainAxisSize 64, and a row with no items gives max(0, spacing).
        this.mainAxisSize = Math.max(0, i3 + i2);
    }

    /**
     * i is passed through to every item, which takes its cross-axis offset from the slot it starts
     * in before the slot index advances by its span; with spans 2 and 1 the items start at slots 0
     * and 2. spans needs an entry per item, and the slot positions must cover the summed spans.
     */
    public final LazyGridMeasuredItem[] position(int i, int i2, int i3) {
        int i4 = this.index;
        LazyGridMeasuredItem[] place2 = this.items;
        int i5 = 0;
        int i6 = 0;
        for (LazyGridMeasuredItem item : place2) {
            List list = this.spans;
            int i7 = GridSpans.currentLineSpan((GridItemSpan) list.get(i5));
            item.position(i, this.constraints.getPositions()[i6], i2, i3, i4, i6);
            i5++;
            i6 += i7;
        }
        return place2;
    }
}
