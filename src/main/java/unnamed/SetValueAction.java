/*
 * Zero-argument callback that, on each call, writes the stored int into the Compose MutableState,
 * boxed as an Integer, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class SetValueAction implements Function0 {
    public final int value;
    public final MutableState target;

    public SetValueAction(int value, MutableState target) {
        this.value = value;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        this.target.setValue(this.value);
        return Unit.INSTANCE;
    }
}
