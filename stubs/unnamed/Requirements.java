// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

public final class Requirements {
    private Requirements() {}

    public static void fail(String message) { throw new IllegalArgumentException(message); }

    public static void throwIllegalArgument(String message) { throw new IllegalArgumentException(message); }
}
