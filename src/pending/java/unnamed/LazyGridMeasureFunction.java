package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridSlots;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class LazyGridMeasureFunction implements Function2 {
    public final GridCells.Adaptive sizeProvider;

    public final as.e arrangement;

    public LazyGridMeasureFunction(GridCells.Adaptive provider, as.e arrangement) {
        super();
        this.sizeProvider = provider;
        this.arrangement = arrangement;
    }

    @Override
    public final Object invoke(Object receiver, Object constraintsObj) {
        Density density = (Density) receiver;
        Constraints constraints = (Constraints) constraintsObj;
        // A grid cannot split unbounded width into columns, so an infinite max width is reported
        // through h52.a.
        if (Constraints.h(constraints.value) == Integer.MAX_VALUE) {
            InlineClassHelperKt.a("LazyVerticalGrid's width should be bound by parent.");
        }
        int maxWidth = Constraints.h(constraints.value);
        as.e spaceBetweenItems = this.arrangement;
        // The spacing is converted to pixels once and used both for sizing the columns and for
        // arranging them.
        int iRoundToPx = density.k1(spaceBetweenItems.a());
        int[] intArray = CollectionsKt.toIntArray(this.sizeProvider.calculateCrossAxisCellSizes(density, maxWidth, iRoundToPx));
        int[] iArr = new int[intArray.length];
        // Column positions are always computed left to right and written into iArr alongside the
        // sizes.
        spaceBetweenItems.b(density, maxWidth, intArray, LayoutDirection.Ltr, iArr);
        return new LazyGridSlots(intArray, iArr);
    }
}
