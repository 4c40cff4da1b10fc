// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

public final class BuilderOutlines {
    private BuilderOutlines() {}

    /** A toString's opening: a StringBuilder holding the five parts in order, for more appends. */
    public static StringBuilder start(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }
}
