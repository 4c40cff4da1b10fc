package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputKt {
    public static final cl3 EmptyPointerState = new cl3(ke1.d, null);

    public static final zw2 pointerInput(zw2 modifier, Object key, PointerInputEventHandler pointerInputEventHandler) {
        // Returns modifier.i applied to an np4 element whose second argument is always null.
        return modifier.i(new np4(key, null, pointerInputEventHandler, 6));
    }
}
