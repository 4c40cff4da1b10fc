// Written from its calls in CursorNavigator (the first commit's copy of foundation's BaseTextPreparedSelection; no
// file holds this helper): the next and previous character boundaries of a text, which foundation 1.9.4's
// StringHelpers give (findFollowingBreak, findPrecedingBreak: grapheme clusters, emoji included).
package unnamed;

import androidx.compose.foundation.text.StringHelpers_androidKt;

public final class CharBoundaries {
    private CharBoundaries() {}

    /** The first character boundary after offset in text (its length at the end). */
    public static int following(int offset, String text) {
        return StringHelpers_androidKt.findFollowingBreak(text, offset);
    }

    /** The last character boundary before offset in text (0 at the start). */
    public static int preceding(int offset, String text) {
        return StringHelpers_androidKt.findPrecedingBreak(text, offset);
    }
}
