// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

import kotlin.text.Regex;

public final class RegexHelpers {
    private RegexHelpers() {}

    /** Outlined {@code Regex(pattern).replace(input, replacement)}. */
    public static String replace(String pattern, CharSequence input, String replacement) {
        return new Regex(pattern).replace(input, replacement);
    }
}
