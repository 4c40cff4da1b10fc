/*
 * Keeps the state of a suspended call to TapGestureDetectorKt.awaitFirstDown, so the call can
 * continue after a pointer event arrives. Its fields hold the scope, flag and pass arguments while
 * the call is paused. When resumed, invokeSuspend stores the result and calls the function again
 * with this continuation.
 */
package unnamed;
import androidx.compose.ui.input.pointer.PointerEventPass;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;

@DebugMetadata(c = "androidx.compose.foundation.gestures.TapGestureDetectorKt", f = "TapGestureDetector.kt", l = 317, m = "awaitFirstDown", v = 1)
public final class AwaitFirstDownContinuation extends ContinuationImpl {

    public AwaitPointerEventScope scope;

    public boolean flag;

    public PointerEventPass pass;

    public Object result;

    public int label;

    public AwaitFirstDownContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is left here for the state machine to read when it re-enters.
        this.result = obj;
        // Setting the sign bit tells awaitFirstDown that this is a resume, so it reuses this
        // object and its saved fields instead of the null arguments.
        this.label |= Integer.MIN_VALUE;
        return TapGestureDetectorKt.awaitFirstDown(null, false, null, this);
    }
}
