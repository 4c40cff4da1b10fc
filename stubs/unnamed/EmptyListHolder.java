// Stands in for kotlin.collections.EmptyList (internal to the Kotlin library) under the name R8's
// renaming left in the app's code: the one empty, read-only list.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyListHolder {
    private EmptyListHolder() {}

    /** {@code emptyList()}. */
    public static final List<Object> INSTANCE = CollectionsKt.emptyList();
}
