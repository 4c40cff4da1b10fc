// Stands in for R8 outlines of "cannot happen" failures in GMS code: report wraps an unexpected checked exception in an AssertionError; both throw.
package unnamed;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable throwable) {
        throw new AssertionError(throwable);
    }

    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}
