/*
 * Throws IllegalArgumentException whose message is the text, then the value, then suffix as a
 * char.
 */
package unnamed;

public final class ThrowHelper2 {
    public static void throwIllegalArgument(String message, int suffix, Object value) {
        throw new IllegalArgumentException(new StringBuilder(message).append(value).append((char)suffix).toString());
    }
}
