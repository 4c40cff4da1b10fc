// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

public final class BuilderUtils {
    private BuilderUtils() {}

    /** A toString's middle: appends the four parts to [sb] in order. */
    public static void appendFields(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }
}
