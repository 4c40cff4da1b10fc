// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

public final class PluralFormatter {
    private PluralFormatter() {}

    /** Number followed by the suffix: withSuffix(3, " dias") is "3 dias". */
    public static String withSuffix(int n, String suffix) { return n + suffix; }

    public static String format(int n, String suffix) { return n + suffix; }

    public static String append(int n, String suffix) { return n + suffix; }
}
