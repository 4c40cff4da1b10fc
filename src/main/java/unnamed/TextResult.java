/*
 * Unchecked exception type with no fields or message of its own.
 */
package unnamed;

public final class TextResult extends RuntimeException {}
