// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

public final class StringBuilders {
    private StringBuilders() {}

    /** The caller keeps appending to the builder. */
    public static StringBuilder start(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** The caller keeps appending to the builder. */
    public static StringBuilder of(String a, int b, String c, int d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String concat(String a, long n, String b) { return a + n + b; }

    public static String build(StringBuilder sb, String a, String b) { return sb.append(a).append(b).toString(); }

    public static String finish(StringBuilder sb, boolean value, String end) { return sb.append(value).append(end).toString(); }
}
