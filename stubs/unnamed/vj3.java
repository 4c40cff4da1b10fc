// Stands in for an R8-synthesized outline of the app's release build (no library holds it): Compose
// geometry's toStringAsFixed(value, 1), as CornerRadius.toString prints its radii.
package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;

public final class vj3 {
    private vj3() {}

    /** value with one decimal. */
    public static String a(float value) {
        return GeometryUtilsKt.toStringAsFixed(value, 1);
    }
}
