// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

public final class FiveStringConcat {
    private FiveStringConcat() {}

    /** The five parts joined in order. */
    public static String concat5(String a, String b, String c, String d, String e) { return a + b + c + d + e; }
}
