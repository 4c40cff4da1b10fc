/*
 * Singleton that writes cutout mode 3 into window layout params; nothing changes until those
 * params are applied to a window.
 */
package unnamed;

import android.view.WindowManager;

public final class DisplayCutoutHelper {
    public static final DisplayCutoutHelper INSTANCE = new DisplayCutoutHelper();

    public final void setShortEdgesMode(WindowManager.LayoutParams attrs) {
        attrs.layoutInDisplayCutoutMode = 3;
    }
}
