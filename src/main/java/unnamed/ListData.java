/*
 * Immutable value of rows, counts and matching strings plus a loaded flag, with equals, hashCode
 * and toString built over all four fields.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ListData {
    public final List<ListRow> rows;
    public final ListCounts counts;
    public final List<String> matching;
    public final boolean loaded;

    public ListData(List<ListRow> rows, ListCounts counts, List<String> matching, boolean loaded) {
        this.rows = rows;
        this.counts = counts;
        this.matching = matching;
        this.loaded = loaded;
    }

    public ListData() {
        // 15 & 8 is 8, not 0, so the default instance has loaded set to false and all of its
        // collections empty.
        this(15);
    }

    public ListData(int i) {
        // The 8 bit of i chooses loaded: an argument without it, such as 0 or 7, gives true, while
        // 8 or 15 gives false.
        this(EmptyList.INSTANCE, new ListCounts(EmptyValues.INSTANCE, 0), EmptyList.INSTANCE, (i & 8) == 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListData)) {
            return false;
        }
        ListData listData = (ListData) obj;
        return Intrinsics.areEqual(this.rows, listData.rows) && Intrinsics.areEqual(this.counts, listData.counts) && Intrinsics.areEqual(this.matching, listData.matching) && this.loaded == listData.loaded;
    }

    @Override
    public final int hashCode() {
        // Folds rows, counts, matching and loaded in that order with factor 31, so equal
        // instances, which compare those same fields, hash equally.
        return Boolean.hashCode(this.loaded) + HashUtils.combine(this.matching, (this.counts.hashCode() + (this.rows.hashCode() * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "ListData(rows=" + this.rows + ", counts=" + this.counts + ", matching=" + this.matching + ", loaded=" + this.loaded + ")";
    }
}
