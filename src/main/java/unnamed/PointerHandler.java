/*
 * Connects a Compose pointerInput scope to TapCalls.detectTaps, giving it a TapPositionCallback
 * built from the stored two-float callback and the same scope.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PointerHandler implements PointerInputEventHandler {
    public final Function2<Float, Float, Unit> onChange;

    public PointerHandler(Function2<? super Float, ? super Float, Unit> onChange) {
        this.onChange = (Function2<Float, Float, Unit>) onChange;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation<? super Unit> continuation) {
        // Returns whatever detectTaps returns, so a coroutine suspension marker passes straight
        // back to the caller.
        return TapCalls.detectTaps(scope, new TapPositionCallback(onChange, scope), continuation);
    }
}
