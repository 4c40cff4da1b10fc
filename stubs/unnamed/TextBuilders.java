// Stands in for an R8 outline of Kotlin standard library calls (kotlin.collections / kotlin.text), under
// the name R8's renaming left in AssistantFlow (the calls are Kotlin `$default` or inline forms javac cannot reach).
package unnamed;


public final class TextBuilders {
    private TextBuilders() {}

    /** A StringBuilder holding the pieces in order. */
    public static StringBuilder start(Object... pieces) { StringBuilder b = new StringBuilder(); for (Object p : pieces) b.append(p); return b; }
}
