// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

public final class z9 {
    private z9() {}

    /** Starts a message from five pieces: {@code new StringBuilder(a).append(b)...append(e)}, to be ended by ji0.b. */
    public static StringBuilder d(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
