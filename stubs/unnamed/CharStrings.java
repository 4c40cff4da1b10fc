// Stands in for an R8 outline of Kotlin standard library calls (kotlin.collections / kotlin.text), under
// the name R8's renaming left in AssistantFlow (the calls are Kotlin `$default` or inline forms javac cannot reach).
package unnamed;


public final class CharStrings {
    private CharStrings() {}

    /** The character at [index] of text, as a one-character string. */
    public static String charAsString(int index, String text) { return String.valueOf(text.charAt(index)); }
}
