package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The click of ComposableLambda's kind 0 button ("Fechar"): what its state keeps open (a dialog
 * shown while the state is true) closes. Kind 2 is the only one the first commit creates.
 */
public final class StateCallback implements Function0<Unit> {
    private final MutableState<Boolean> state;
    private final byte kind;

    public StateCallback(MutableState<Boolean> state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
