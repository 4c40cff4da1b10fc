// Stands in for androidx.compose.ui.platform.BoundsHelper (file-private in compose ui); a is its currentWindowBounds.
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface BoundsHelper {
    Rect a(Activity activity);
}
