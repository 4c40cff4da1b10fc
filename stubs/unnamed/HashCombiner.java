// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

public final class HashCombiner {
    private HashCombiner() {}

    public static int combine(int acc, int mul, long value) { return (acc + Long.hashCode(value)) * mul; }

    public static int combine(int acc, int mul, String value) { return (acc + value.hashCode()) * mul; }
}
