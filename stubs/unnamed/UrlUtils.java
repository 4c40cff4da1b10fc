// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

public final class UrlUtils {
    private UrlUtils() {}

    public static String prefixed(String prefix, String s) { return prefix + s; }

    public static String joinParts(String a, String b) { return a + b; }

    public static String join(String separator, String s) { return separator + s; }
}
