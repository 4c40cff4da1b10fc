package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.compose.runtime.Anchor;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.GroupSourceInformation;
import androidx.compose.runtime.RelativeGroupPath;
import androidx.compose.runtime.SlotTable;
import androidx.compose.runtime.SlotTableGroup;
import androidx.compose.runtime.SourceInformationGroupPath;
import androidx.compose.runtime.SourceInformationSlotTableGroup;

/**
 * Read-only iterator over the children of group; a null child list counts as empty.
 */
public final class GroupIterator implements Iterator<Object>, o92 {
    public int index;
    public final GroupSourceInformation group;
    public final int groupIndex;
    public final SourceInformationGroupPath slots;
    public final int size;
    public final SlotTable table;

    public GroupIterator(SlotTable table, int groupIndex, GroupSourceInformation group, SourceInformationGroupPath slots) {
        this.table = table;
        this.groupIndex = groupIndex;
        this.group = group;
        this.slots = slots;
        // size is read from table.n once, at construction.
        this.size = table.version;
    }

    @Override
    public final boolean hasNext() {
        ArrayList arrayList = this.group.groups;
        return arrayList != null && this.index < arrayList.size();
    }

    @Override
    public final Object next() {
        ArrayList arrayList = this.group.groups;
        // index advances here, so index - 1 below is obj's position. ss1 maps to sh4 and ct1 to
        // bk4; anything else reports an error.
        Object obj = arrayList != null ? arrayList.get(this.index++) : null;
        if (obj instanceof Anchor) {
            return new SlotTableGroup(this.table, ((Anchor) obj).location, this.size);
        }
        if (obj instanceof GroupSourceInformation) {
            return new SourceInformationSlotTableGroup(this.table, this.groupIndex, (GroupSourceInformation) obj, new RelativeGroupPath(this.slots, this.index - 1));
        }
        ComposerKt.composeRuntimeError("Unexpected group information structure");
        z31.a();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
