package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Read-only iterator over the children of group; a null child list counts as empty.
 */
public final class GroupIterator implements Iterator<Object>, o92 {
    public int index;
    public final ct1 group;
    public final int groupIndex;
    public final au1 slots;
    public final int size;
    public final rh4 table;

    public GroupIterator(rh4 table, int groupIndex, ct1 group, au1 slots) {
        this.table = table;
        this.groupIndex = groupIndex;
        this.group = group;
        this.slots = slots;
        // size is read from table.n once, at construction.
        this.size = table.n;
    }

    @Override
    public final boolean hasNext() {
        ArrayList arrayList = this.group.a;
        return arrayList != null && this.index < arrayList.size();
    }

    @Override
    public final Object next() {
        ArrayList arrayList = this.group.a;
        // index advances here, so index - 1 below is obj's position. ss1 maps to sh4 and ct1 to
        // bk4; anything else reports an error.
        Object obj = arrayList != null ? arrayList.get(this.index++) : null;
        if (obj instanceof ss1) {
            return new sh4(this.table, ((ss1) obj).a, this.size);
        }
        if (obj instanceof ct1) {
            return new bk4(this.table, this.groupIndex, (ct1) obj, new zt3(this.slots, this.index - 1));
        }
        xq0.b("Unexpected group information structure");
        z31.a();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
