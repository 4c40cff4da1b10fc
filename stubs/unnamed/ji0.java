// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

public final class ji0 {
    private ji0() {}

    /** Ends a data-class toString: {@code sb.append(a).append(b).toString()}. */
    public static String b(StringBuilder sb, String a, String b) { return sb.append(a).append(b).toString(); }
}
