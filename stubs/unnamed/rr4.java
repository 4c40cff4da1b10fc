// Stands in for an R8-synthesized outline of the app's release build (no library holds it): a
// five-part string concatenation.
package unnamed;

public final class rr4 {
    private rr4() {}

    /** a + b + c + d + e. */
    public static String a(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
