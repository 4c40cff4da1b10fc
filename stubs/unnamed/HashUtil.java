// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

public final class HashUtil {
    private HashUtil() {}

    /** Int field first: (hash + Integer.hashCode(value)) * mul. */
    public static int combine(int value, int hash, int mul) { return (hash + Integer.hashCode(value)) * mul; }

    /** Long field last: (acc + Long.hashCode(value)) * mul. */
    public static int combine(int acc, int mul, long value) { return (acc + Long.hashCode(value)) * mul; }
}
