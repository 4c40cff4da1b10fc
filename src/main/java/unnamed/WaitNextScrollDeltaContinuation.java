/*
 * Continuation that keeps the locals of the suspending
 * MouseWheelScrollingLogic.waitNextScrollDelta across a suspension. L$0 to L$4 hold its saved
 * values, and label records where to resume.
 */
package unnamed;
import kotlin.jvm.internal.Ref;
import androidx.compose.foundation.gestures.ScrollingLogic;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.foundation.gestures.MouseWheelScrollingLogic", f = "MouseWheelScrollingLogic.kt", l = {201}, m = "dispatchMouseWheelScroll$waitNextScrollDelta", v = 1)
public final class WaitNextScrollDeltaContinuation extends ContinuationImpl {
    public MouseWheelScrollingLogic L$0;
    public Ref.ObjectRef L$1;
    public ValueHolder L$2;
    public ScrollingLogic L$3;
    public Ref.ObjectRef L$4;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume, so the re-entered function reuses this continuation
        // and reads its state from the saved fields rather than from the nulls passed here.
        this.label |= Integer.MIN_VALUE;
        return MouseWheelScrollingLogic.waitNextScrollDelta(null, null, null, null, null, 0L, this);
    }

    public WaitNextScrollDeltaContinuation(Continuation continuation) {
        super(continuation);
    }
}
