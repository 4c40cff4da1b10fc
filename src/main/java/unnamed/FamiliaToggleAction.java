/*
 * Click action on a text state: mode 0 clears the state to null, and any other mode toggles the
 * value between "familia" and the empty string.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class FamiliaToggleAction implements Function0 {
    public final byte mode;
    public final MutableState state;

    public FamiliaToggleAction(MutableState state, byte mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        MutableState state = this.state;
        switch (mode) {
            case 0:
                state.setValue(null);
                return Unit.INSTANCE;
            default:
                // Any value other than "familia", null included, becomes "familia".
                state.setValue(Intrinsics.areEqual((String) state.getValue(), "familia") ? "" : "familia");
                return Unit.INSTANCE;
        }
    }
}
