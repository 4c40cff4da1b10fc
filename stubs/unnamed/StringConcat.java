// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

public final class StringConcat {
    private StringConcat() {}

    public static String concat(String a, String b) { return a + b; }

    public static String concat(String a, long n) { return a + n; }

    public static String concat(String a, String b, String c) { return a + b + c; }

    public static String concat(String a, long n, String b) { return a + n + b; }

    public static String concat(String a, String b, String c, String d, String e) { return a + b + c + d + e; }

    public static String concatFour(String a, String b, String c, String d) { return a + b + c + d; }

    /** Number after the prefix: withNumber(3, "v") is "v3". */
    public static String withNumber(int n, String prefix) { return prefix + n; }

    /** Number between prefix and suffix. */
    public static String join(int n, String prefix, String suffix) { return prefix + n + suffix; }

    public static String build(String a, int b, String c, int d, String e) { return a + b + c + d + e; }

    public static StringBuilder newBuilder(String s) { return new StringBuilder(s); }
}
