// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

import kotlin.text.Regex;

public final class RegexSearch {
    private RegexSearch() {}

    /** Outlined {@code Regex(pattern).containsMatchIn(input)}. */
    public static boolean containsMatch(String pattern, CharSequence input) {
        return new Regex(pattern).containsMatchIn(input);
    }
}
