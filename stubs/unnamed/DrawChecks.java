// Stands in for an R8 outline of Compose UI's precondition throw (throwIllegalArgumentException) that DrawScopeFacade calls.
package unnamed;

public final class DrawChecks {
    /** Throws IllegalArgumentException(message). */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
