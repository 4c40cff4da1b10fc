// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

import kotlin.text.StringsKt;

public final class StringReplacer {
    private StringReplacer() {}

    /** Outlined {@code s.replace(oldChar, newChar)} (Kotlin replace with ignoreCase false). */
    public static String replace(String s, char oldChar, char newChar) {
        return StringsKt.replace(s, oldChar, newChar, false);
    }

    // ChatTextNormalizer's spacing clean-up.
    /** Outlined {@code s.replace(oldValue, newValue)} (every occurrence, case-sensitive). */
    public static String replace(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }
}
