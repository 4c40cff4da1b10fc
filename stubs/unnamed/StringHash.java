// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

public final class StringHash {
    private StringHash() {}

    /** Data-class hashCode step for a String field: (hash + value.hashCode()) * mul. */
    public static int combine(int hash, int mul, String value) { return (hash + value.hashCode()) * mul; }
}
