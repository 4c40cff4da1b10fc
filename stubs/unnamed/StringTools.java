// Stands in for an R8 outline of Kotlin standard library calls (kotlin.collections / kotlin.text), under
// the name R8's renaming left in AssistantFlow (the calls are Kotlin `$default` or inline forms javac cannot reach).
package unnamed;

import kotlin.text.StringsKt;

public final class StringTools {
    private StringTools() {}

    /** {@code text.trim()}. */
    public static CharSequence trim(String text) { return StringsKt.trim(text); }

    /** {@code text.trimEnd(*chars)}. */
    public static String trimEnd(String text, char... chars) { return StringsKt.trimEnd(text, chars); }
}
