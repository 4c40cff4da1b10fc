// Stands in for R8 outline helpers of Play Billing's builders (Play Billing is not served): argument errors.
package unnamed;

public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** "at index " + index, as the shaded Guava null check builds it. */
    public static String message(int index, String prefix) {
        return prefix + index;
    }
}
