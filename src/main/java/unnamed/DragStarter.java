package unnamed;

import android.view.View;
import androidx.compose.ui.draganddrop.ComposeDragShadowBuilder;
import androidx.compose.ui.draganddrop.DragAndDropTransferData;

public final class DragStarter {
    public static final DragStarter INSTANCE = new DragStarter();

    /**
     * Starts a drag with the clip data, local state and flags of the transfer data.
     */
    public final boolean startDrag(final View view, final DragAndDropTransferData transferData, final ComposeDragShadowBuilder shadowBuilder) {
        return view.startDragAndDrop(transferData.getClipData(), shadowBuilder, transferData.getLocalState(), transferData.getFlags());
    }
}
