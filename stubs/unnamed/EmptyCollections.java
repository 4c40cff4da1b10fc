// Stands in for an R8 outline of Kotlin standard library calls (kotlin.collections / kotlin.text), under
// the name R8's renaming left in AssistantFlow (the calls are Kotlin `$default` or inline forms javac cannot reach).
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyCollections {
    private EmptyCollections() {}

    /** {@code emptyList()}. */
    public static final List LIST = CollectionsKt.emptyList();
}
