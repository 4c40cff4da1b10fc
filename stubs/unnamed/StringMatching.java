// Stands in for kotlin.text.StringsKt's prefix and suffix checks under the name R8's renaming left.
package unnamed;

import kotlin.text.StringsKt;

public final class StringMatching {
    private StringMatching() {}

    /** {@code text.startsWith(prefix, ignoreCase)}. */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** {@code text.endsWith(suffix, ignoreCase)}. */
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
