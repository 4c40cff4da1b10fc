/*
 * Sets the same Compose rect, converted to an Android RectF, as both the editor bounds and the
 * handwriting bounds on a CursorAnchorInfo builder.
 */
package unnamed;
import android.view.inputmethod.EditorBoundsInfo;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.RectHelper_androidKt;

import android.view.inputmethod.CursorAnchorInfo;

public final class EditorBoundsUpdater {
    public static final void applyEditorBounds(CursorAnchorInfo.Builder builder, Rect rect2) {
        builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(RectHelper_androidKt.toAndroidRectF(rect2)).setHandwritingBounds(RectHelper_androidKt.toAndroidRectF(rect2)).build());
    }
}
