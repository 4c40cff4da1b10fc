/*
 * A suspend-state holder for DragGestureDetectorKt.a. It keeps the resumed result, the label and
 * the scope and pointer-id locals, so the detector can pick up where it suspended.
 */
package unnamed;
import kotlin.jvm.internal.Ref.LongRef;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.foundation.gestures.DragGestureDetectorKt", f = "DragGestureDetector.kt", l = 1135, m = "awaitDragOrCancellation-rnUCldI", v = 1)
public final class AwaitDragContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public AwaitPointerEventScope scope;
    public LongRef pointerId;

    public AwaitDragContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is the Kotlin coroutine marker for resumption. It tells
        // the re-entered function to reuse this object rather than wrap it in a new one.
        this.label |= Integer.MIN_VALUE;
        return DragGestureDetectorKt.a(null, 0L, this);
    }
}
