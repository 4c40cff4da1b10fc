/*
 * Suspension frame for processDragGesture: the L$, Z$0 and F$0 fields keep that function's locals
 * across suspension points, and label records where to resume. On resumption invokeSuspend stores
 * the result, flags label and calls processDragGesture again with null arguments and this frame,
 * which reads its saved state from here.
 */
package unnamed;

@DebugMetadata(
    c = "androidx.compose.foundation.gestures.DragGestureDetectorKt",
    f = "DragGestureDetector.kt",
    l = { 282, 1148, 1189, 305, 1228, 1270, 1282 },
    m = "processDragGesture",
    v = 1
)
public final class ProcessDragGestureContinuation extends ContinuationImpl {

    public Object L$0;

    public Object L$1;

    public DragCallback L$2;

    public Object L$3;

    public Object L$4;

    public Object L$5;

    public Object L$6;

    public Object L$7;

    public Object L$8;

    public ValueRef L$9;

    public DragState L$10;

    public InputChange L$11;

    public boolean Z$0;

    public float F$0;

    public Object result;

    public int label;

    public ProcessDragGestureContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells processDragGesture it is resuming this frame rather than
        // starting with a new one.
        this.label |= Integer.MIN_VALUE;
        return DragGestureDetectorKt.processDragGesture(null, null, null, null, null, null, null, this);
    }

}
