package unnamed;

import android.view.View;

public final class DragStarter {
    public static final DragStarter INSTANCE = new DragStarter();

    /**
     * Starts a drag with no clip data, no local state and flags 0.
     */
    public final boolean startDrag(final View view, final x81 transferData, final rp0 shadowBuilder) {
        return view.startDragAndDrop(null, shadowBuilder, null, 0);
    }
}
