// Stands in for R8 outlines of the app's release build: `Regex(pattern, RegexOption.IGNORE_CASE)` made by a
// static call (BillParser's labels are matched on the lines as printed, "Vencimento", "Total a pagar").
package unnamed;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class RegexFactory {
    private RegexFactory() {}

    /** {@code Regex(pattern, RegexOption.IGNORE_CASE)}. */
    public static Regex create(String pattern) {
        return new Regex(pattern, RegexOption.IGNORE_CASE);
    }

    /** {@code Regex(pattern, RegexOption.IGNORE_CASE)}, as ChatTextNormalizer makes it. */
    public static Regex compile(String pattern) {
        return create(pattern);
    }
}
