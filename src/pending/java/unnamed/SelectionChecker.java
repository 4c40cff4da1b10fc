package unnamed;

import java.util.ArrayList;

public final class SelectionChecker {
    public final ValueHolder<InputSnapshot> items;
    public final PointerChanges holder;
    public boolean initialized;

    public SelectionChecker(ValueHolder<InputSnapshot> items, PointerChanges holder) {
        this.items = items;
        this.holder = holder;
    }

    /**
     * Returns the pressed state of the first change whose id matches l. It returns false when no
     * change matches.
     */
    public final boolean isSelected(long l) {
        ArrayList list = (ArrayList) this.holder.changes;
        int size = list.size();
        Object next = null;
        for (int i = 0; i < size; i++) {
            Object candidate = list.get(i);
            if (PointerIds.same(((PointerChange) candidate).id, l)) {
                next = candidate;
                break;
            }
        }
        PointerChange pointerChange = (PointerChange) next;
        boolean bl = false;
        if (pointerChange != null) {
            bl = pointerChange.pressed;
        }
        return bl;
    }
}
