// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

public final class Crash {
    private Crash() {}

    /** The caller throws it: {@code throw Crash.create("Required value was null.")}. */
    public static IllegalStateException create(String message) { return new IllegalStateException(message); }

    /** The caller throws it. */
    public static IllegalArgumentException illegalArgument(String message) { return new IllegalArgumentException(message); }

    /** Failed require without a message. */
    public static void fail() { throw new IllegalArgumentException(); }

    /** Failed require without a message (okio Segment.writeTo). */
    public static void crash() { throw new IllegalArgumentException(); }

    /** Failed check(). */
    public static void raise() { throw new IllegalStateException("Check failed."); }
}
