/*
 * Read-only iterator over the child entries of a GroupSourceInformation inside a SlotTable. Each
 * anchor becomes a slot-table group, and each nested source information becomes an ItemsIterable.
 * The child list is fetched again on every hasNext and next call. The table version read at
 * construction is passed along with each anchor.
 */
package unnamed;

import androidx.compose.runtime.Anchor;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.GroupSourceInformation;
import androidx.compose.runtime.SlotTable;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class GroupIterator implements Iterator<Object>, KMappedMarker {
    public int index;
    public final GroupSourceInformation group;
    public final int groupIndex;
    public final Object slots;
    public final int size;
    public final SlotTable table;

    public GroupIterator(SlotTable table, int groupIndex, GroupSourceInformation group, Object slots) {
        this.table = table;
        this.groupIndex = groupIndex;
        this.group = group;
        this.slots = slots;
        // size holds the table's version at construction, not a count, and goes to slotTableGroup
        // with each anchor's location.
        this.size = table.getVersion$runtime();
    }

    @Override
    public final boolean hasNext() {
        ArrayList arrayList = this.group.getGroups();
        // A group with no child list yields nothing. Otherwise iteration ends once index reaches
        // the list's current size.
        return arrayList != null && this.index < arrayList.size();
    }

    @Override
    public final Object next() {
        ArrayList arrayList = this.group.getGroups();
        // index advances here, so index - 1 below is obj's position. An Anchor maps to a SlotTableGroup
        // and a GroupSourceInformation to an ItemsIterable; anything else reports an error.
        Object obj = arrayList != null ? arrayList.get(this.index++) : null;
        if (obj instanceof Anchor) {
            return SlotTableGroups.slotTableGroup(this.table, ((Anchor) obj).getLocation$runtime(), this.size);
        }
        if (obj instanceof GroupSourceInformation) {
            // Nested information keeps the same table and groupIndex but gets a path built from
            // slots and its own position; the first child uses relativePath(slots, 0).
            return new ItemsIterable(this.table, this.groupIndex, (GroupSourceInformation) obj, SlotTableGroups.relativePath(this.slots, this.index - 1));
        }
        // With a null child list, obj is null and index does not advance, so calling next without
        // checking hasNext ends here too.
        ComposerKt.composeRuntimeError("Unexpected group information structure");
        z31.a();
        return null;
    }

    @Override
    public final void remove() {
        // Always throws, so the child list is never changed through this iterator.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
