/*
 * Computes the column widths and left offsets of a vertical lazy grid from the incoming density
 * and constraints and returns them as LazyGridSlots. The adaptive GridCells decides how many cells
 * fit the maximum width and how wide each is, given the spacing rounded to pixels, and the
 * horizontal arrangement then turns those widths into start offsets.
 */
package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridSlots;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class LazyGridMeasureFunction implements Function2 {
    public final GridCells.Adaptive sizeProvider;

    public final Arrangement.Horizontal arrangement;

    public LazyGridMeasureFunction(GridCells.Adaptive provider, Arrangement.Horizontal arrangement) {
        super();
        this.sizeProvider = provider;
        this.arrangement = arrangement;
    }

    @Override
    public final Object invoke(Object receiver, Object constraintsObj) {
        Density density = (Density) receiver;
        Constraints constraints = (Constraints) constraintsObj;
        // Integer.MAX_VALUE marks an unbounded width, against which no cell count can be worked
        // out, so measuring stops with an exception instead.
        if (GridCalls.maxWidth(constraints) == Integer.MAX_VALUE) {
            InlineClassHelperKt.throwIllegalArgumentException("LazyVerticalGrid's width should be bound by parent.");
        }
        int maxWidth = GridCalls.maxWidth(constraints);
        Arrangement.Horizontal spaceBetweenItems = this.arrangement;
        int iRoundToPx = GridCalls.roundToPx(density, GridCalls.spacing(spaceBetweenItems));
        int[] intArray = CollectionsKt.toIntArray(this.sizeProvider.calculateCrossAxisCellSizes(density, maxWidth, iRoundToPx));
        int[] iArr = new int[intArray.length];
        // arrange fills iArr with one start offset per cell, always left to right here whatever
        // the real layout direction; with an arrangement spacing cells 8 px apart, widths [146,
        // 146] give offsets [0, 154].
        spaceBetweenItems.arrange(density, maxWidth, intArray, LayoutDirection.Ltr, iArr);
        return new LazyGridSlots(intArray, iArr);
    }
}
