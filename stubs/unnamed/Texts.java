// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

public final class Texts {
    private Texts() {}

    public static String concat(String a, String b, String c, String d, String e) { return a + b + c + d + e; }

    public static String join(String a, String b, String c, String d) { return a + b + c + d; }
}
