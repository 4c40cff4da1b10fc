// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

public final class IndexErrors {
    private IndexErrors() {}

    /** Index precondition failure (Checks.checkElementIndex, checkPositionIndex). */
    public static void raise(String message) { throw new IndexOutOfBoundsException(message); }
}
