// Stands in for R8 outlines of Preconditions failures (GMS Preconditions.checkArgument and Kotlin require): each throws.
package unnamed;

public final class Checks {
    private Checks() {
    }

    /** A failed argument check without a message. */
    public static void fail() {
        throw new IllegalArgumentException();
    }
}
