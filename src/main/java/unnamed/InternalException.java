/*
 * Unchecked exception type with no message or members of its own.
 */
package unnamed;

public final class InternalException extends RuntimeException {
}
