// Stands in for an R8 outline of Kotlin standard library calls (kotlin.collections / kotlin.text), under
// the name R8's renaming left in AssistantFlow (the calls are Kotlin `$default` or inline forms javac cannot reach).
package unnamed;

import kotlin.text.StringsKt;

public final class ConjunctionFormatter {
    private ConjunctionFormatter() {}

    /** {@code text.replace(old, new)}. */
    public static String replaceConjunction(String text, String oldValue, String newValue) { return StringsKt.replace(text, oldValue, newValue, false); }
}
