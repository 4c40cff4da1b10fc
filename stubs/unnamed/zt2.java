// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

public final class zt2 {
    private zt2() {}

    /** Number followed by the suffix: a(3, " mensagens novas") is "3 mensagens novas". */
    public static String a(int n, String suffix) { return n + suffix; }
}
