// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

public final class yt3 {
    private yt3() {}

    /** Data-class hashCode step: (acc + Boolean.hashCode(value)) * mul. */
    public static int a(int acc, int mul, boolean value) { return (acc + Boolean.hashCode(value)) * mul; }

    public static String b(String a, String b, String c) { return a + b + c; }
}
