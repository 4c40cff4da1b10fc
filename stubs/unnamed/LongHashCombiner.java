// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

public final class LongHashCombiner {
    private LongHashCombiner() {}

    /** Data-class hashCode step: (acc + hash(value)) * mul. */
    public static int combine(int acc, int mul, long value) { return (acc + Long.hashCode(value)) * mul; }
}
