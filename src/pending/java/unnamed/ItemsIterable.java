package unnamed;

import java.util.Iterator;

public final class ItemsIterable implements ItemsGroup, Iterable<Object>, KMappedMarker {
    public final SlotTable table;
    public final int groupIndex;
    public final SlotStorage slots;
    public final GroupKey key;

    public ItemsIterable(SlotTable slotTable, int i, SlotStorage slotStorage, GroupKey key) {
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
}
