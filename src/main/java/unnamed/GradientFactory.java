/*
 * Static helper that forwards its arguments unchanged to the RadialGradient constructor taking
 * long colors and returns the new shader.
 */
package unnamed;

import android.graphics.RadialGradient;
import android.graphics.Shader;

public final class GradientFactory {
    public static RadialGradient radialGradient(
            float centerX, float centerY, float radius, long[] colors,
            float[] stops, Shader.TileMode tileMode) {
        return new RadialGradient(centerX, centerY, radius, colors, stops, tileMode);
    }
}
