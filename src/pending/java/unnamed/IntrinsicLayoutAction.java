package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import kotlin.Unit;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasureScope;

public final class IntrinsicLayoutAction implements Function1 {
    public final FrameInfo[] placeables;
    public final List<? extends IntrinsicMeasurable> measurables;
    public final MeasureScope layoutDirectionSource;
    public final Counter firstCounter;
    public final Counter secondCounter;
    public final Placer placer;

    public IntrinsicLayoutAction(FrameInfo[] placeableArr, List<? extends IntrinsicMeasurable> list, MeasureScope layoutDirectionSource, Counter counter, Counter counter2, Placer placer) {
        this.placeables = placeableArr;
        this.measurables = list;
        this.layoutDirectionSource = layoutDirectionSource;
        this.firstCounter = counter;
        this.secondCounter = counter2;
        this.placer = placer;
    }

    @Override
    public final Object invoke(Object obj) {
        FrameInfo.Scope scope = (FrameInfo.Scope) obj;
        int i = 0;
        for (FrameInfo frameInfo : this.placeables) {
            frameInfo.getClass();
            BoxKt.measure(scope, frameInfo, this.measurables.get(i), this.layoutDirectionSource.getLayoutDirection(), this.firstCounter.value, this.secondCounter.value, this.placer.value);
            i++;
        }
        return Unit.INSTANCE;
    }
}
