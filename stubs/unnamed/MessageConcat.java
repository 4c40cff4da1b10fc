// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

/** Joins the five pieces of a sentence, in order. */
public final class MessageConcat {
    private MessageConcat() {}

    public static String concat(String a, String b, String c, String d, String e) { return a + b + c + d + e; }
}
