/*
 * Pointer input handler that runs Compose tap detection for a SliderState: press events go to a
 * SliderTapContinuation and taps to a jh4, both built with the same state.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.material3.SliderState;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SliderTapHandler implements PointerInputEventHandler {
    public final SliderState $state;

    public SliderTapHandler(SliderState sliderState) {
        this.$state = sliderState;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation<? super Unit> continuation) {
        // The two nulls leave double-tap and long-press unhandled; while the detection loop waits
        // for input, the call returns the suspended marker, which is passed back up unchanged.
        Object result = TapGestureDetectorKt.detectTapGestures(scope, null, null, new SliderTapContinuation(this.$state, null), new jh4(this.$state, (byte) 0), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
