/*
 * Looks up one pointer of the held PointerInputEvent by id and reports whether it is an active
 * hover.
 */
package unnamed;

import java.util.ArrayList;
import androidx.collection.LongSparseArray;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputEvent;
import androidx.compose.ui.input.pointer.PointerInputEventData;

public final class SelectionChecker {
    public final LongSparseArray<PointerInputChange> items;
    public final PointerInputEvent holder;
    public boolean initialized;

    public SelectionChecker(LongSparseArray<PointerInputChange> items, PointerInputEvent holder) {
        this.items = items;
        this.holder = holder;
    }

    /**
     * Scans the event's pointers in order and takes the first id match, returning false when no
     * pointer has id l. The list is cast to ArrayList, so getPointers must return one.
     */
    public final boolean isSelected(long l) {
        ArrayList list = (ArrayList) this.holder.getPointers();
        int size = list.size();
        Object next = null;
        for (int i = 0; i < size; i++) {
            Object candidate = list.get(i);
            if (PointerInputCalls.id((PointerInputEventData) candidate) == l) {
                next = candidate;
                break;
            }
        }
        PointerInputEventData pointerChange = (PointerInputEventData) next;
        boolean bl = false;
        if (pointerChange != null) {
            bl = pointerChange.getActiveHover();
        }
        return bl;
    }
}
