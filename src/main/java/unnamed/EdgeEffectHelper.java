/*
 * Wraps EdgeEffect calls that may be missing on older platform versions, falling back to the older
 * constructor or method when the newer call throws.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class EdgeEffectHelper {
    public static EdgeEffect create(Context color) {
        try {
            return new EdgeEffect(color, null);
        } catch (Throwable th) {
            return new EdgeEffect(color);
        }
    }

    public static float getDistanceCompat(EdgeEffect dimension) {
        try {
            return dimension.getDistance();
        } catch (Throwable th) {
            // With no distance query available, the effect is reported as fully relaxed.
            return 0.0f;
        }
    }

    public static float onPullCompat(EdgeEffect dodge, float deltaDistance, float displacement) {
        try {
            return dodge.onPullDistance(deltaDistance, displacement);
        } catch (Throwable th) {
            // The legacy onPull still applies the pull, but it reports no consumed distance, so 0
            // is returned.
            dodge.onPull(deltaDistance, displacement);
            return 0.0f;
        }
    }
}
