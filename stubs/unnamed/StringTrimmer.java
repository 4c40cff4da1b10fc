// Stands in for kotlin.text.StringsKt under the name R8's renaming left in the app's code.
package unnamed;

import kotlin.text.StringsKt;

public final class StringTrimmer {
    private StringTrimmer() {}

    /** {@code text.take(n)}: the first n characters (all of a shorter text). */
    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }
}
