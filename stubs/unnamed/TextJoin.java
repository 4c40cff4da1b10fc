// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

public final class TextJoin {
    private TextJoin() {}

    public static String concat(String a, String b, String c) { return a + b + c; }

    public static String join(String a, String b) { return a + b; }

    public static String join(String prefix, long n, String suffix) { return prefix + n + suffix; }
}
