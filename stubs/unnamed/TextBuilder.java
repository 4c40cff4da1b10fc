// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

public final class TextBuilder {
    private TextBuilder() {}

    /** A StringBuilder holding the parts in order (text, number, text, number, text), for more appends. */
    public static StringBuilder label(String a, int b, String c, int d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
