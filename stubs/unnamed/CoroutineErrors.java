// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

public final class CoroutineErrors {
    private CoroutineErrors() {}

    /** Kotlin error(message): throws IllegalStateException. */
    public static void fail(String message) { throw new IllegalStateException(message); }
}
