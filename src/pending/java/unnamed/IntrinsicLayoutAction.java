package unnamed;

import java.util.List;

public final class IntrinsicLayoutAction implements Function1 {
    public final FrameInfo[] placeables;
    public final List<? extends IntrinsicMeasurable> measurables;
    public final LayoutDirectionSource layoutDirectionSource;
    public final Counter firstCounter;
    public final Counter secondCounter;
    public final Placer placer;

    public IntrinsicLayoutAction(FrameInfo[] placeableArr, List<? extends IntrinsicMeasurable> list, LayoutDirectionSource layoutDirectionSource, Counter counter, Counter counter2, Placer placer) {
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
            MeasureHelper.measure(scope, frameInfo, this.measurables.get(i), this.layoutDirectionSource.getLayoutDirection(), this.firstCounter.value, this.secondCounter.value, this.placer.value);
            i++;
        }
        return Unit.INSTANCE;
    }
}
