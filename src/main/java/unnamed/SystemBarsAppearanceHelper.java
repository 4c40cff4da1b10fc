/*
 * Clears the system bar appearance bits selected by mask, because the appearance value passed for
 * those bits is 0.
 */
package unnamed;

import android.view.WindowInsetsController;

public final class SystemBarsAppearanceHelper {
    public static void setAppearance(WindowInsetsController windowInsetsController, int mask) {
        windowInsetsController.setSystemBarsAppearance(0, mask);
    }
}
