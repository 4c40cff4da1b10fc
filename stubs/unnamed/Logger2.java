// Stands in for an R8 outline of Kotlin standard library calls (kotlin.collections / kotlin.text), under
// the name R8's renaming left in AssistantFlow (the calls are Kotlin `$default` or inline forms javac cannot reach).
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Logger2 {
    private Logger2() {}

    /** A `when` with no matching branch. */
    public static void fail() { throw new NoWhenBranchMatchedException(); }

    /** A `when` with no matching branch. */
    public static void noBranchMatched() { throw new NoWhenBranchMatchedException(); }
}
