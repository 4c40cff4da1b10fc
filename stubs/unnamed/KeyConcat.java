// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

/** Joins a key's prefix and its part: concat("habit:call:", "joao") is "habit:call:joao". */
public final class KeyConcat {
    private KeyConcat() {}

    public static String concat(String prefix, String part) { return prefix + part; }
}
