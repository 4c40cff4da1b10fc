// Stands in for kotlin.text.StringsKt under the name R8's renaming left in the app's code
// (the calls are the Kotlin `$default` forms, which javac cannot reach).
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {}

    /** {@code text.isBlank()}. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** {@code text.contains(other, ignoreCase)}. */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** {@code text.substringAfterLast(delimiter)}: the whole text when the delimiter is absent. */
    public static String substringAfterLast(String text, char delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    /** {@code text.split(*delimiters)}. */
    public static List<String> split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** {@code text.startsWith(prefix, ignoreCase)}. */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** {@code a + b + c}: the R8 outline of a three-part string template. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    // App files: the OCR text's quality check (TextQualityAnalyzer).

    /** {@code text.trim()}: without the whitespace at both ends. */
    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }

    /** {@code text.trim(*chars)}: without the given characters at both ends (those inside stay). */
    public static String removeChars(String text, char... chars) {
        return StringsKt.trim(text, chars);
    }

    /** {@code c in text}. */
    public static boolean containsChar(String text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** {@code text.substringBefore(delimiter)}: the whole text when the delimiter is absent. */
    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** {@code text.removePrefix(prefix)}. */
    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** {@code text.removeSuffix(suffix)}. */
    public static String removeSuffix(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** {@code text.trimEnd(*chars)}. */
    public static String trimEnd(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    // The document reader (BillParser).

    /** {@code text.lines()}: split at \n, \r\n and \r. */
    public static List<String> lines(String text) {
        return StringsKt.lines(text);
    }

    /** {@code text.trimEnd(*chars)}: without the given characters at the end ("Vencimento:" -> "Vencimento"). */
    public static String replaceChar(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    /** {@code text.trimEnd(c)}: without that character at the end (a name's final "." before the sentence's own). */
    public static String trimEnd(String text, char c) {
        return StringsKt.trimEnd(text, new char[]{c});
    }

    /** {@code text.lastIndexOf(c, startIndex)} (Kotlin's default form: the mask leaves ignoreCase false). */
    public static int lastIndexOf(String text, char c, int startIndex, int mask) {
        return text.lastIndexOf(c, startIndex);
    }

    /** {@code text.indexOf(other)} (Kotlin's default form: the mask leaves startIndex 0 and ignoreCase false). */
    public static int indexOf(int mask, String text, String other) {
        return text.indexOf(other);
    }
}
