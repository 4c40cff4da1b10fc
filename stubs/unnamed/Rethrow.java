// Stands in for Kotlin's unchecked `throw th` (a Kotlin body rethrowing any Throwable), which Java source cannot write without a throws clause.
package unnamed;

public final class Rethrow {
    private Rethrow() {}

    /** Throws th unchanged, checked or not. */
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> void sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
