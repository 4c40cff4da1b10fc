package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The click of RootRenderer's button (its kind 1): what the flag keeps open (shown while true)
 * closes. Kind 0 is the only one the first commit creates.
 */
public final class FlagCallback implements Function0<Unit> {
    private final MutableState<Boolean> flag;
    private final byte kind;

    public FlagCallback(MutableState<Boolean> flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
