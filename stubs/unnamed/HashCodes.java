// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

import java.util.List;

/** Data-class hashCode step, field first: mix(v, h, 31) = (h + hash(v)) * 31. */
public final class HashCodes {
    private HashCodes() {}

    public static int mix(int value, int hash, int mul) { return (hash + Integer.hashCode(value)) * mul; }

    public static int mix(List<?> value, int hash, int mul) { return (hash + value.hashCode()) * mul; }
}
