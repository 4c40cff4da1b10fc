/*
 * Hands userText as the message to throwIllegalArgumentException, and only then constructs an
 * empty TextResult.
 */
package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;

public final class TextResultFactory {
    public static TextResult wrapText(String userText) {
        InlineClassHelperKt.throwIllegalArgumentException(userText);
        return new TextResult();
    }
}
