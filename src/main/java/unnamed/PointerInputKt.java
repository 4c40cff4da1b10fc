/*
 * Holds a shared empty pointer event, built from an empty list, and a helper that appends a
 * suspending pointer-input element to a modifier chain.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import kotlin.collections.EmptyList;

public final class PointerInputKt {
    public static final PointerEvent EmptyPointerState = new PointerEvent(EmptyList.INSTANCE, null);

    public static final Modifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler pointerInputEventHandler) {
        // then places the new element after the existing modifiers, and only the first key is
        // given; the other two key slots are null.
        return modifier.then(new SuspendPointerInputElement(key, null, null, pointerInputEventHandler));
    }
}
