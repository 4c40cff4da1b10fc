/*
 * Callback that resets a MutableState when invoked: mode 0 writes Boolean.FALSE, and any other
 * mode writes null, so the state must accept the value its mode writes.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetValueAction implements Function0 {
    public final byte mode;
    public final MutableState state;

    public ResetValueAction(MutableState mutableState, byte mode) {
        this.mode = mode;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        byte currentMode = this.mode;
        MutableState mutableState = this.state;
        switch (currentMode) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                mutableState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
