package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

public final class EditorBoundsUpdater {
    public static final void applyEditorBounds(CursorAnchorInfo.Builder builder, Rect2 rect2) {
        // Uses the same rectangle for both the editor bounds and the handwriting bounds.
        builder.setEditorBoundsInfo(EditorBoundsInfoHelper.newBuilder().setEditorBounds(DebugFlags.toRectF(rect2)).setHandwritingBounds(DebugFlags.toRectF(rect2)).build());
    }
}
