/*
 * Stops the system enforcing contrast behind the given window's status bar.
 */
package unnamed;

import android.view.Window;

public final class WindowCompatHelper {
    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }
}
