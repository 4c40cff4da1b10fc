/*
 * Static helper that forwards a first-baseline-to-top height, in pixels, to an EditText.
 */
package unnamed;

import android.widget.EditText;

public final class BaselineHelper {
    public static void setFirstBaselineToTopHeight(EditText textView, int height) {
        textView.setFirstBaselineToTopHeight(height);
    }
}
