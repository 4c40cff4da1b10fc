// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

public final class Errors {
    private Errors() {}

    /** require() failure with a message (LazyViewModel). */
    public static void illegalArgument(String message) { throw new IllegalArgumentException(message); }
}
