// Stands in for an R8 outline of Kotlin standard library calls (kotlin.collections / kotlin.text), under
// the name R8's renaming left in AssistantFlow (the calls are Kotlin `$default` or inline forms javac cannot reach).
package unnamed;

import kotlin.text.StringsKt;

public final class TextUtil {
    private TextUtil() {}

    /** {@code text.isBlank()}. */
    public static boolean isBlank(CharSequence text) { return StringsKt.isBlank(text); }
}
