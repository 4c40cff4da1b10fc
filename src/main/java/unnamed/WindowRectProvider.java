/*
 * Supplies a window rectangle for a given activity. The nested Companion singleton holds a TAG
 * equal to the interface's simple name.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowRectProvider {
    Rect getWindowRect(Activity activity);

    public static final class Companion {
        public static final String TAG = WindowRectProvider.class.getSimpleName();
        public static final Companion INSTANCE = new Companion();
    }

    Companion companion = Companion.INSTANCE;
}
