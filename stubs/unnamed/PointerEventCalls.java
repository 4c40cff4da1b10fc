// Lets the decompiled Kotlin continuation mr4 (WaitForLongPressCoroutine.kt, Compose foundation's
// waitForLongPress lambda) call Compose UI's suspend AwaitPointerEventScope.awaitPointerEvent with its
// own continuation, as compiled code does: Kotlin source cannot pass a continuation to a suspend
// function, Java can.
package unnamed;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventPass;
import kotlin.coroutines.Continuation;

public final class PointerEventCalls {
    private PointerEventCalls() {}

    /** The next pointer event of [pass], or COROUTINE_SUSPENDED until it comes to [continuation]. */
    public static Object awaitPointerEvent(AwaitPointerEventScope scope, PointerEventPass pass, Continuation<?> continuation) {
        return scope.awaitPointerEvent(pass, (Continuation) continuation);
    }
}
