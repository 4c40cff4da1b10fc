/*
 * Sets the given window's layoutInDisplayCutoutMode to 1, the platform's short-edges value.
 */
package unnamed;

import android.view.Window;

public class EdgeToEdgeBase extends EdgeToEdgeStrategy {
    @Override
    public void applyTo(Window window) {
        window.getClass();
        window.getAttributes().layoutInDisplayCutoutMode = 1;
    }
}
