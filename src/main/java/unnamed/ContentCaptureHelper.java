/*
 * Marks a view as important for content capture.
 */
package unnamed;

import android.view.View;

public final class ContentCaptureHelper {

    public static void markContentImportant(View view) {
        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }

}
