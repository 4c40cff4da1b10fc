// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

public final class q7 {
    private q7() {}

    /** String concatenation of four parts: {@code a + b + c + d}. */
    public static String a(String a, String b, String c, String d) { return a + b + c + d; }
}
