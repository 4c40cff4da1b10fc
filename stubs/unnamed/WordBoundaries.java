// Written from its calls in CursorNavigator (the first commit's copy of foundation's BaseTextPreparedSelection; no
// file holds this helper): the word moves of a text by the text alone, as the platform's word iterator finds words
// (java.text.BreakIterator's word instance, which android.text's WordIterator also uses).
package unnamed;

import java.text.BreakIterator;

public final class WordBoundaries {
    private WordBoundaries() {}

    private static BreakIterator words(String text) {
        BreakIterator iterator = BreakIterator.getWordInstance();
        iterator.setText(text);
        return iterator;
    }

    /** The start of the word at or before offset (0 when there is none). */
    public static int previousWordStart(String text, int offset) {
        BreakIterator iterator = words(text);
        int position = iterator.preceding(Math.min(Math.max(offset, 0), text.length()) + (offset < text.length() ? 1 : 0));
        while (position != BreakIterator.DONE) {
            if (position < text.length() && Character.isLetterOrDigit(text.codePointAt(position))) {
                return position;
            }
            position = iterator.previous();
        }
        return 0;
    }

    /** The end of the word at or after offset (the text's length when there is none). */
    public static int nextWordEnd(String text, int offset) {
        BreakIterator iterator = words(text);
        int position = iterator.following(Math.min(Math.max(offset, 0), text.length()) - (offset > 0 ? 1 : 0));
        while (position != BreakIterator.DONE) {
            if (position > 0 && Character.isLetterOrDigit(text.codePointBefore(position))) {
                return position;
            }
            position = iterator.next();
        }
        return text.length();
    }
}
