/*
 * Saved state for the suspending touchSelectionFirstPress. Its fields keep the pointer scope, two
 * pointer changes and the last result across its two suspension points. invokeSuspend stores the
 * resumed result, sets the top bit of label and re-enters the function with null arguments.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;

import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@DebugMetadata(c = "androidx.compose.foundation.text.selection.SelectionGesturesKt", f = "SelectionGestures.kt", l = {146, 150}, m = "touchSelectionFirstPress", v = 1)
public final class TouchSelectionFirstPressContinuation extends ContinuationImpl {
    public AwaitPointerEventScope pointerScope;
    public PointerInputChange dragEvent;
    public PointerInputChange observer;
    public Object result;
    public int label;

    public TouchSelectionFirstPressContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 tells touchSelectionFirstPress it is being resumed, so it reads its state from
        // these fields instead of the null parameters.
        this.label |= 0x80000000;
        return SelectionGesturesKt.touchSelectionFirstPress(null, null, null, this);
    }
}
