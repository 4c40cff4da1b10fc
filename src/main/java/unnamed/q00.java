/*
 * Singleton helper that returns an activity's current window bounds from WindowManager's current
 * window metrics, an API that exists from level 30.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.WindowManager;

final class BoundsHelperApi30Impl implements BoundsHelper {
    public static final BoundsHelperApi30Impl b = new BoundsHelperApi30Impl();

    @Override
    public final Rect a(Activity activity) {
        Rect bounds = activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
        bounds.getClass();
        return bounds;
    }
}
