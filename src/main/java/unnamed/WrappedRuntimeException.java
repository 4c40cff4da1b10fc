/*
 * Unchecked exception that wraps a cause. Its message is the cause's toString, or null if the
 * cause is null.
 */
package unnamed;

public final class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(Throwable cause) {
        super(cause);
    }
}
