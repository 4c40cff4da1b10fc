/*
 * Placement step for a layout. It places each measured child through BoxPlacement.placeInBox,
 * pairing it with the measurable at the same index. It passes the layout direction and the current
 * values of both counters and the placer.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

public final class IntrinsicLayoutAction implements Function1 {
    public final Placeable[] placeables;
    public final List<? extends IntrinsicMeasurable> measurables;
    public final MeasureScope layoutDirectionSource;
    public final Counter firstCounter;
    public final Counter secondCounter;
    public final Placer placer;

    public IntrinsicLayoutAction(Placeable[] placeableArr, List<? extends IntrinsicMeasurable> list, MeasureScope layoutDirectionSource, Counter counter, Counter counter2, Placer placer) {
        this.placeables = placeableArr;
        this.measurables = list;
        this.layoutDirectionSource = layoutDirectionSource;
        this.firstCounter = counter;
        this.secondCounter = counter2;
        this.placer = placer;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
        int i = 0;
        // The index ties placeables[i] to measurables.get(i), so a list shorter than the array
        // throws IndexOutOfBoundsException.
        for (Placeable frameInfo : this.placeables) {
            frameInfo.getClass();
            // The counter and placer values are read at placement time, not at construction, so
            // changes made to those holders after measuring are seen here.
            BoxPlacement.placeInBox(scope, frameInfo, this.measurables.get(i), this.layoutDirectionSource.getLayoutDirection(), this.firstCounter.value, this.secondCounter.value, this.placer.value);
            i++;
        }
        return Unit.INSTANCE;
    }
}
