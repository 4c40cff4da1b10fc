// Stands in for an R8 outline helper of the app's release build: throws IllegalStateException(message).
package unnamed;

public final class Errors {
    public static void illegalState(String message) { throw new IllegalStateException(message); }

    /** require() failure with a message (LazyViewModel). */
    public static void illegalArgument(String message) { throw new IllegalArgumentException(message); }
}
