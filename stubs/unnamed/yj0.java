// Stands in for an R8 outline helper of the app's release build (yj0): string concatenation prefix + n + suffix.
package unnamed;

public final class yj0 {
    public static String c(int n, String prefix, String suffix) { return prefix + n + suffix; }

    /** The rounded panel outline (SharedOutlines.decorate): modifier clipped to radius dp corners, filled with color, padding dp inside. */
    public static androidx.compose.ui.Modifier b(float radius, androidx.compose.ui.Modifier modifier, long color, float padding) {
        return SharedOutlines.decorate(radius, modifier, color, padding);
    }
}
