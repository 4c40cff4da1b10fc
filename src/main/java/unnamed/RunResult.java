package unnamed;

/** runCatching's outcome as the decompiled Java keeps it: a Failure holds the exception; success is the value itself. */
public final class RunResult {
    private RunResult() {}

    /** A failed run (kotlin.Result's failure, which Java cannot construct). */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
