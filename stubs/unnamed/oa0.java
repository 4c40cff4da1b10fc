// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

public final class oa0 {
    private oa0() {}

    /** Data-class hashCode step: (hash + Integer.hashCode(value)) * mul. */
    public static int a(int value, int hash, int mul) { return (hash + Integer.hashCode(value)) * mul; }
}
