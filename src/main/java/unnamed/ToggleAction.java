package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 records the interaction and cancels the active item. Kind 1 flips the flag (the magnifier's light).
 * Any other kind clears the flag.
 */
public final class ToggleAction implements Function0 {

    public final byte kind;
    public final Object payload;

    public ToggleAction(Object obj, byte b) {
        this.kind = (byte) b;
        this.payload = obj;
    }

    public final Object invoke() {
        byte b = this.kind;
        Object obj = this.payload;
        switch (b) {
            case 0: {
                MainViewModel viewModel = (MainViewModel) obj;
                viewModel.onUserInteraction();
                viewModel.controller.active().cancel();
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState state2 = (MutableState) obj;
                state2.setValue(!((Boolean) state2.getValue()).booleanValue());
                return Unit.INSTANCE;
            }
            default: {
                // For kinds other than 0 and 1, the payload must be a MutableState.
                MutableState state = (MutableState) obj;
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
