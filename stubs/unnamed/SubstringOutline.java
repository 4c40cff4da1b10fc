// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

import kotlin.text.StringsKt;

public final class SubstringOutline {
    private SubstringOutline() {}

    /** Outlined {@code s.substringBefore(delimiter)}: the whole string when the delimiter is absent. */
    public static String before(String s, char delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }
}
