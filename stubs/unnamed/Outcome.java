// Stands in for kotlin.Result's failure box (Result.Failure) under the name the decompiled code
// gives it: a caught Throwable kept in place of a value, then tested with instanceof.
package unnamed;

public final class Outcome {
    private Outcome() {}

    /** A computation that threw [exception] instead of giving its value. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
