// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

public final class IntConcat {
    private IntConcat() {}

    /** Number after the prefix: withPrefix(3, "EVERY:") is "EVERY:3". */
    public static String withPrefix(int n, String prefix) { return prefix + n; }
}
