package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class SliderTapHandler implements PointerInputEventHandler {
    public final nh4 $state;

    public SliderTapHandler(nh4 sliderState) {
        this.$state = sliderState;
    }

    @Override
    public final Object invoke(tl3 scope, lv0<? super m45> continuation) {
        Object result = tq4.d(scope, new SliderTapContinuation(this.$state, null), new jh4(this.$state, (byte) 0), continuation, 3);
        // The suspended marker is passed through unchanged so the caller suspends; any finished
        // result becomes m45.a.
        return result == pz0.COROUTINE_SUSPENDED ? result : m45.a;
    }
}
