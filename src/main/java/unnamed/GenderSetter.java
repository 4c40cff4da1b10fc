/*
 * Click action that writes into one shared MutableState. Input 0 stores ContactKind.MASCULINE and
 * any other input stores Boolean.FALSE, so the class serves two callbacks whose states hold
 * different value types.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class GenderSetter implements Function0 {
    public final MutableState state;

    public final byte input;

    public GenderSetter(MutableState state, byte input) {
        this.input = input;
        this.state = state;
    }

    public final Object invoke() {
        if (this.input != 0) {
            MutableState mutableState2 = (MutableState) this.state;
            mutableState2.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        MutableState mutableState = (MutableState) this.state;
        mutableState.setValue(ContactKind.MASCULINE);
        return Unit.INSTANCE;
    }
}
