package unnamed;

import androidx.compose.runtime.GroupSourceInformation;
import androidx.compose.runtime.SlotTable;
import androidx.compose.runtime.tooling.CompositionGroup;
import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ItemsIterable implements CompositionGroup, Iterable<Object>, KMappedMarker {
    public final SlotTable table;
    public final int groupIndex;
    public final GroupSourceInformation slots;
    public final Object key;

    public ItemsIterable(SlotTable slotTable, int i, GroupSourceInformation slotStorage, Object key) {
        this.table = slotTable;
        this.groupIndex = i;
        this.slots = slotStorage;
        this.key = key;
    }

    /**
     * Equality needs the same groupIndex, the same table instance and equal keys. slots is not
     * compared.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ItemsIterable)) {
            return false;
        }
        ItemsIterable groupIterable = (ItemsIterable) obj;
        return groupIterable.groupIndex == this.groupIndex && groupIterable.table == this.table && groupIterable.key.equals(this.key);
    }

    /**
     * Mixes the same three fields that equals compares.
     */
    @Override
    public final int hashCode() {
        int i = this.groupIndex * 31;
        int hashCode = this.table.hashCode();
        return this.key.hashCode() + ((hashCode + i) * 31);
    }

    /**
     * Each call returns a fresh iterator.
     */
    @Override
    public final Iterator<Object> iterator() {
        return new GroupIterator(this.table, this.groupIndex, this.slots, this.key);
    }

    /** The group's key: the key of its source information. */
    @Override
    public final Object getKey() {
        return this.slots.getKey();
    }

    /** The source information recorded for the group. */
    @Override
    public final String getSourceInfo() {
        return this.slots.getSourceInformation();
    }

    /** A source-information group has no node of its own. */
    @Override
    public final Object getNode() {
        return null;
    }

    /** The slots of the group's data range in the table. */
    @Override
    public final Iterable<Object> getData() {
        return SlotTableGroups.data(this.table, this.groupIndex, this.slots);
    }

    /** The child groups: this group, iterated. */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final Iterable<CompositionGroup> getCompositionGroups() {
        return (Iterable) this;
    }

    /** The identity the key path gives the group in the table. */
    @Override
    public final Object getIdentity() {
        return SlotTableGroups.identity(this.key, this.table);
    }

    /** Empty when the source information lists no child groups. */
    @Override
    public final boolean isEmpty() {
        java.util.ArrayList<Object> groups = this.slots.getGroups();
        return groups == null || groups.isEmpty();
    }
}
