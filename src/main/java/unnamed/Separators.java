/*
 * Builds two constants at class load: a run of ten H characters, and two such runs joined by a
 * newline.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class Separators {
    public static final String SEPARATOR_SEGMENT;
    public static final String DOUBLE_SEPARATOR;

    static {
        SEPARATOR_SEGMENT = StringsKt.repeat("H", 10);
        DOUBLE_SEPARATOR = SEPARATOR_SEGMENT + '\n' + SEPARATOR_SEGMENT;
    }
}
