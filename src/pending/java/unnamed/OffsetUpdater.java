package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class OffsetUpdater implements Function1 {
    public final FrameInfo target;
    public final int offset;

    public OffsetUpdater(FrameInfo target, int offset) {
        this.target = target;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object o) {
        FrameInfo.PlacementScope scope = (FrameInfo.PlacementScope) o;

        FrameInfo.PlacementScope.placeRelative(scope, this.target, -this.offset, 0);
        return Unit.INSTANCE;
    }
}
