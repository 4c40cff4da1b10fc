// Stands in for an R8 outline of "cannot happen" failures in GMS code (CertData): report wraps an unexpected checked exception in an AssertionError and throws it.
package unnamed;

public final class FailureOutline {
    private FailureOutline() {
    }

    public static void report(Throwable throwable) {
        throw new AssertionError(throwable);
    }
}
