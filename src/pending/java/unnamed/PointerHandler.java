package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandler implements PointerInputEventHandler {
    public final zr1<Float, Float, m45> onChange;

    public PointerHandler(zr1<? super Float, ? super Float, m45> onChange) {
        this.onChange = (zr1<Float, Float, m45>) onChange;
    }

    @Override
    public final Object invoke(tl3 scope, lv0<? super m45> continuation) {
        return tq4.d(scope, null, new TapPositionCallback(onChange, scope), continuation, 7);
    }
}
