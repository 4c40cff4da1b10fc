package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BindingAction implements Function1 {

    public final FrameInfo source;


    public final PlacementOwner owner;

    public BindingAction(FrameInfo source, PlacementOwner owner) {
        this.source = source;
        this.owner = owner;
    }


    @Override
    public final Object invoke(Object value) {
        FrameInfo.Frame frame = (FrameInfo.Frame) value;
        Function1 layerConfig = owner.layerConfig;
        // Places source at (0, 0) with the owner's layer config, which is read on every call, not
        // captured at construction.
        FrameInfo.Frame.place(frame, this.source, 0x00, 0x00, layerConfig, 0x04);
        return Unit.INSTANCE;
    }
}
