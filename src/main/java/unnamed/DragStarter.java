package unnamed;

import android.view.View;
import androidx.compose.ui.draganddrop.ComposeDragShadowBuilder;
import androidx.compose.ui.draganddrop.DragAndDropTransferData;

public final class DragStarter {
    public static final DragStarter INSTANCE = new DragStarter();

    /**
     * Starts a drag with no clip data, no local state and flags 0.
     */
    public final boolean startDrag(final View view, final DragAndDropTransferData transferData, final ComposeDragShadowBuilder shadowBuilder) {
        return view.startDragAndDrop(null, shadowBuilder, null, 0);
    }
}
