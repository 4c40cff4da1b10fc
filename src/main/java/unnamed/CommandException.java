/*
 * Unchecked exception carrying a required, non-null message string.
 */
package unnamed;

public final class CommandException extends RuntimeException {
    public CommandException(String message) {
        super(message.toString());
    }
}
