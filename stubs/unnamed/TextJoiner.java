// Stands in for an R8 outline of Kotlin standard library calls (kotlin.collections / kotlin.text), under
// the name R8's renaming left in AssistantFlow (the calls are Kotlin `$default` or inline forms javac cannot reach).
package unnamed;


public final class TextJoiner {
    private TextJoiner() {}

    /** {@code a + b}. */
    public static String concat(String a, String b) { return a + b; }
}
