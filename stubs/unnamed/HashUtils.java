// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

import java.util.List;

/** Data-class hashCode steps; each adds one field's hash to the running hash, then multiplies. */
public final class HashUtils {
    private HashUtils() {}

    public static int mixFloat(float value, int hash, int mul) { return (hash + Float.hashCode(value)) * mul; }

    public static int combineHash(int acc, int mul, long value) { return (acc + Long.hashCode(value)) * mul; }

    /** Int field first: (hash + Integer.hashCode(value)) * mul. */
    public static int combineHash(int value, int hash, int mul) { return (hash + Integer.hashCode(value)) * mul; }

    public static int combineString(int acc, int mul, String value) { return (acc + value.hashCode()) * mul; }

    public static int combine(List<?> value, int hash, int mul) { return (hash + value.hashCode()) * mul; }
}
