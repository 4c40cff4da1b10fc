// Stands in for an R8 outline of Kotlin standard library calls (kotlin.collections / kotlin.text), under
// the name R8's renaming left in AssistantFlow (the calls are Kotlin `$default` or inline forms javac cannot reach).
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class ArrayHelpers {
    private ArrayHelpers() {}

    /** {@code listOf(*items)}. */
    public static <T> List<T> asList(T[] items) { return ArraysKt.asList(items); }
}
