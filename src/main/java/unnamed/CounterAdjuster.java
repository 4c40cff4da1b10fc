/*
 * A Function0 whose mode byte picks the behavior: it either returns the list held in a state or
 * raises an integer state by a fixed step.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class CounterAdjuster implements Function0 {
    public final byte mode; public final MutableState state;

    public CounterAdjuster(MutableState state, byte b) {
        this.mode = b; this.state = state;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode; MutableState state = this.state;
        switch (b) {
            // Mode 0 accepts a null state and returns null in that case.
            case 0: return state != null ? (List) state.getValue() : null;
            // Mode 1 adds 80 and any other mode adds 25, so a state of 100 becomes 180 or 125.
            case 1: int i = ((Number) state.getValue()).intValue(); state.setValue(i + 80); return Unit.INSTANCE;
            default: int j = ((Number) state.getValue()).intValue(); state.setValue(j + 25); return Unit.INSTANCE;
        }
    }
}
