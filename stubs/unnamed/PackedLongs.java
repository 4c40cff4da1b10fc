// Stands in for an R8-synthesized outline of a Long-backed inline class's equals-impl0 (the two packed values are equal); no library holds it.
package unnamed;

public final class PackedLongs {
    private PackedLongs() {}

    /** Two packed values of the same inline class are equal when their longs are. */
    public static boolean equal(long a, long b) { return a == b; }
}
