// Stands in for an R8 outline of Compose UI geometry's toStringAsFixed(value, 1) (used by the Rect copy's toString).
package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;

public final class FloatFormat {
    private FloatFormat() {}

    public static String format(float value) {
        return GeometryUtilsKt.toStringAsFixed(value, 1);
    }
}
