// Stands in for an R8-synthesized outline helper (data-class hashCode step for a Long field); no library holds it.
package unnamed;

public final class Hashing {
    private Hashing() {}

    /** Long field: (acc + Long.hashCode(value)) * mul. */
    public static int mix(int acc, int mul, long value) { return (acc + Long.hashCode(value)) * mul; }
}
