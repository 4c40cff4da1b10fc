// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;

public final class ErrorThrower {
    private ErrorThrower() {}

    // Exhausted "when": the compiler-generated else branch.
    public static void fail() { throw new NoWhenBranchMatchedException(); }
    public static void throwError() { throw new NoWhenBranchMatchedException(); }
    public static void noWhenBranchMatched() { throw new NoWhenBranchMatchedException(); }
    public static void unreachable() { throw new NoWhenBranchMatchedException(); }
    public static void throwUnreachable() { throw new NoWhenBranchMatchedException(); }
    public static void unexpectedBranch() { throw new NoWhenBranchMatchedException(); }

    // Empty iterator (max/maxOf on an empty collection, next() past the end).
    public static void report() { throw new NoSuchElementException(); }
    public static void throwEmpty() { throw new NoSuchElementException(); }
    public static void throwNoSuchElement() { throw new NoSuchElementException(); }
    public static void b() { throw new NoSuchElementException(); }
}
