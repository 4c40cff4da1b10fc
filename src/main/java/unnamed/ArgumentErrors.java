/*
 * Builds a message from the prefix followed by both values and always throws
 * IllegalArgumentException.
 */
package unnamed;

public final class ArgumentErrors {
    public static void fail(String prefix, Object a, Object b) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(a);
        sb.append(b);
        throw new IllegalArgumentException(sb.toString());
    }
}
