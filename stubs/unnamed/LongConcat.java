// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

public final class LongConcat {
    private LongConcat() {}

    /** prefix + value + suffix: concat("DeleteNote(id=", 7, ")") is "DeleteNote(id=7)". */
    public static String concat(String prefix, long value, String suffix) { return prefix + value + suffix; }
}
