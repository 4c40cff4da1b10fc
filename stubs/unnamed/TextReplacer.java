// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

import kotlin.text.StringsKt;

public final class TextReplacer {
    private TextReplacer() {}

    /** Outlined {@code s.replace(oldValue, newValue)} (Kotlin replace with ignoreCase false). */
    public static String replace(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }
}
