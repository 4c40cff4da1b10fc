/*
 * No-argument function over a captured MutableState whose use depends on the kind byte. Kind 0
 * sets the state to false, kind 1 calls the Function0 held in the state and returns its result as
 * an Outcome, and other kinds toggle a string.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class StateToggle implements Function0 {
    public final byte kind;
    public final MutableState state;

    public StateToggle(MutableState mutableFlag, byte kind) {
        this.kind = kind;
        this.state = mutableFlag;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        MutableState mutableFlag = this.state;
        switch (kind) {
            case 0:
                mutableFlag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                // The state is read at call time, so the function run is whichever one the state
                // holds then.
                return (Outcome) ((Function0) mutableFlag.getValue()).invoke();
            default:
                // A state holding the fixed string becomes empty; an empty state, or any other
                // value, becomes that string.
                mutableFlag.setValue(Intrinsics.areEqual((String) mutableFlag.getValue(), "tecnica") ? "" : "tecnica");
                return Unit.INSTANCE;
        }
    }
}
