// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

public final class KeyBuilder {
    private KeyBuilder() {}

    /** Outlined {@code prefix + id}: build("c", 7) is "c7". */
    public static String build(String prefix, long id) { return prefix + id; }
}
