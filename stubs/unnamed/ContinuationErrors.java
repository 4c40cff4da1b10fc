// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

public final class ContinuationErrors {
    private ContinuationErrors() {}

    /** Kotlin check()/error() failure. */
    public static void fail(String message) { throw new IllegalStateException(message); }

    /** Argument precondition failure (its one caller is Checks.checkArgumentCondition). */
    public static void raise(String message) { throw new IllegalArgumentException(message); }
}
