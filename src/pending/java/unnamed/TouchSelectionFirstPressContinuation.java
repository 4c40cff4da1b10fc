package unnamed;

@h11(c = "androidx.compose.foundation.text.selection.SelectionGesturesKt", f = "SelectionGestures.kt", l = {146, 150}, m = "touchSelectionFirstPress", v = 1)
public final class TouchSelectionFirstPressContinuation extends mv0 {
    // These fields hold state across the two suspension points. The sign bit set on label marks a
    // resumed call for q84.d.
    public wv pointerScope;
    public bu4 dragEvent;
    public ml3 observer;
    public Object result;
    public int label;

    public TouchSelectionFirstPressContinuation(lv0 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return q84.d(null, null, null, this);
    }
}
