// Stands in for androidx.activity.EdgeToEdgeImpl (package-private in androidx.activity); applyTo is its adjustLayoutInDisplayCutoutMode.
package unnamed;

import android.view.Window;

public class EdgeToEdgeStrategy {
    public void applyTo(Window window) {
    }
}
