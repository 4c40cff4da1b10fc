// Stands in for an R8 outline of Kotlin standard library calls (kotlin.collections / kotlin.text), under
// the name R8's renaming left in AssistantFlow (the calls are Kotlin `$default` or inline forms javac cannot reach).
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class SetOps {
    private SetOps() {}

    /** {@code set + more}. */
    public static <T> Set<T> plus(Set<? extends T> set, Iterable<? extends T> more) { return SetsKt.plus(set, more); }
}
