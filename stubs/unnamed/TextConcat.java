// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

public final class TextConcat {
    private TextConcat() {}

    public static String concat(String a, String b) { return a + b; }

    public static String concat(String a, String b, String c) { return a + b + c; }

    /** Number after the prefix: concat(5, "at ") is "at 5". */
    public static String concat(int n, String prefix) { return prefix + n; }

    public static String concat4(String a, String b, String c, String d) { return a + b + c + d; }

    public static String append(String s, String suffix) { return s + suffix; }
}
