// Stands in for an R8 outline of the app's release build: `Regex(pattern).containsMatchIn(text)` made by a static call.
package unnamed;

import kotlin.text.Regex;

public final class PatternChecker {
    private PatternChecker() {}

    /** Whether {@code pattern} matches somewhere in {@code text}. */
    public static boolean containsMatch(String pattern, CharSequence text) {
        return new Regex(pattern).containsMatchIn(text);
    }
}
