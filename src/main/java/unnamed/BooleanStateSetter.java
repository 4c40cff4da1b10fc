/*
 * A no-argument callback that writes a Boolean into the MutableState it was built with: kind 0
 * stores true, any other kind stores false, and invoke always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanStateSetter implements Function0 {

    public final byte kind;
    public final MutableState $equalWontChange;

    public BooleanStateSetter(MutableState mutableFlag, byte b) {
        this.kind = b;
        this.$equalWontChange = mutableFlag;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects true; every other byte, negative ones included, selects false.
        switch (this.kind) {
            case 0:
                this.$equalWontChange.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.$equalWontChange.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
