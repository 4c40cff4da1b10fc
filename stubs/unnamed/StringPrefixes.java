// Stands in for kotlin.text.StringsKt's startsWith under the name R8's renaming left in the app's
// code (the call is the Kotlin form with ignoreCase, which javac reaches only through StringsKt).
package unnamed;

import kotlin.text.StringsKt;

public final class StringPrefixes {
    private StringPrefixes() {}

    /** {@code text.startsWith(prefix, ignoreCase)}. */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
