/*
 * Placement callback that places the stored Placeable shifted by minus offset on x, at zero y and
 * zero z-index.
 */
package unnamed;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class OffsetUpdater implements Function1 {
    public final Placeable target;
    public final int offset;

    public OffsetUpdater(Placeable target, int offset) {
        this.target = target;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object o) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) o;

        // placeRelative mirrors x in right-to-left layouts, so the shift goes toward the start
        // side. For example, offset 12 places the Placeable at x -12 in left-to-right.
        scope.placeRelative(this.target, -this.offset, 0, 0.0f);
        return Unit.INSTANCE;
    }
}
