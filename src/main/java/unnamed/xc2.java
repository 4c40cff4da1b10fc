/*
 * Restartable composable lambda that calls LazyVerticalGrid again with the ten values captured at
 * construction. The arguments follow the library's order: columns, modifier, state, content
 * padding, reverse layout, vertical and horizontal arrangement, fling behavior, scroll enabled,
 * overscroll effect and content. Reverse layout is fixed to false.
 */
package unnamed;
import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class xc2 implements Function2 {
    public final GridCells.Adaptive d;
    public final Modifier e;
    public final LazyGridState f;
    public final PaddingValues g;
    public final Arrangement.Vertical h;
    public final Arrangement.Horizontal i;
    public final FlingBehavior j;
    public final boolean k;
    public final OverscrollEffect l;
    public final Function1 m;

    /**
     * The changed argument is accepted but not stored.
     */
    public xc2(GridCells.Adaptive d, Modifier e, LazyGridState f, PaddingValues g, Arrangement.Vertical h, Arrangement.Horizontal i, FlingBehavior j, boolean k, OverscrollEffect l, Function1 m, int changed) {
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed flags come from a fixed constant passed through updateChangedFlags; the
        // incoming obj2 is not read.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1769473);
        LazyGridDslKt.LazyVerticalGrid(this.d, this.e, this.f, this.g, false, this.h, this.i, this.j, this.k, this.l, this.m, composer, changedFlags, 0, 0);
        return Unit.INSTANCE;
    }
}
