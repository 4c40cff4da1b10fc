/*
 * Wraps the BlendModeColorFilter constructor in a static call that takes an ARGB color int and a
 * blend mode.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

public final class BlendModeHelper {

    public static BlendModeColorFilter createColorFilter(int argb, BlendMode mode) {
        return new BlendModeColorFilter(argb, mode);
    }
}
