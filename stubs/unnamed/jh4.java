// Stands in for an R8-merged lambda group of material3's Slider (no library class has this shape): variant 0 is the slider's onTap.
package unnamed;

import androidx.compose.material3.SliderState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class jh4 implements Function1 {
    private final SliderState state;
    private final byte variant;

    public jh4(SliderState state, byte variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object offset) {
        // onTap = { state.dispatchRawDelta(0f); state.gestureEndAction() }
        state.dispatchRawDelta(0f);
        state.getGestureEndAction$material3().invoke();
        return Unit.INSTANCE;
    }
}
