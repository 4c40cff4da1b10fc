// Stands in for androidx.compose.foundation.text.selection.SelectionGesturesKt.touchSelectionFirstPress, which is private to the library.
package unnamed;

import kotlin.coroutines.Continuation;

public final class SelectionGesturesKt {
    private SelectionGesturesKt() {}

    public static Object touchSelectionFirstPress(Object pointerScope, Object observer, Object downEvent, Continuation<?> continuation) {
        throw new UnsupportedOperationException("touchSelectionFirstPress is private to Compose foundation");
    }
}
