package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FamiliaToggleAction implements Function0 {
    public final byte mode;
    public final MutableFlag state;

    public FamiliaToggleAction(MutableFlag state, byte mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        MutableFlag state = this.state;
        // Mode 0 clears the value. Any other mode toggles between "familia" and the empty string,
        // so null also becomes "familia".
        switch (mode) {
            case 0:
                state.setValue(null);
                return Unit.INSTANCE;
            default:
                state.setValue(Intrinsics.areEqual((String) state.getValue(), "familia") ? "" : "familia");
                return Unit.INSTANCE;
        }
    }
}
