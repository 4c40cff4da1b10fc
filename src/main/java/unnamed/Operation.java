/*
 * A runnable operation whose base run does nothing. EmptyOperation is a shared do-nothing
 * instance, and DelegatingOperation runs a delegate call that does not return normally.
 */
package unnamed;

import kotlin.KotlinNothingValueException;

public abstract class Operation {

    public static final class DelegatingOperation extends Operation {

        public final d23 delegate;

        public DelegatingOperation(d23 delegate) {
            this.delegate = delegate;
        }

        @Override
        public final void run() {
            try {
                this.delegate.c();
                // c() never returns normally
                throw new KotlinNothingValueException();
            } catch (Throwable thrown) {
                // Any Throwable from the delegate, checked or not, is rethrown as it is, without
                // wrapping.
                throw rethrowUnchecked(thrown);
            }
        }

        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public void run() {
    }

    public static final class EmptyOperation extends Operation {
        public static final EmptyOperation INSTANCE = new EmptyOperation();
    }
}
