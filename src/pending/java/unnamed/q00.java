package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.WindowManager;

public final class q00 implements m00 {
    public static final q00 b = new q00();

    @Override
    public final Rect a(Activity activity) {
        // getCurrentWindowMetrics needs Android API level 30 or higher.
        Rect bounds = activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
        // Throws NullPointerException if the bounds are null.
        bounds.getClass();
        return bounds;
    }
}
