// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

public final class NumberText {
    private NumberText() {}

    public static String wrap(int n, String prefix, String suffix) { return prefix + n + suffix; }

    public static String withSuffix(int n, String suffix) { return n + suffix; }
}
