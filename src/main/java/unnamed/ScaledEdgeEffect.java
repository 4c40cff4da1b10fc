/*
 * Wraps the platform EdgeEffect so that every pull, absorb and release first resets distance to
 * zero and then runs the platform effect. The scale field holds the screen density taken from the
 * context.
 */
package unnamed;
import androidx.compose.ui.unit.AndroidDensity_androidKt;

import android.content.Context;
import android.widget.EdgeEffect;
import androidx.compose.ui.graphics.ColorKt;

/**
 * Efeito de borda que zera {@link #distance} a cada puxão, absorção ou liberação.
 */
public final class ScaledEdgeEffect extends EdgeEffect {
    public final float scale;
    public float distance;

    public ScaledEdgeEffect(Context context) {
        super(context);
        // Multiplying by 1.0 leaves the density unchanged, so with density 2.75 scale is 2.75.
        scale = AndroidDensity_androidKt.Density(context).getDensity() * 1.0F;
    }

    @Override
    public final void onAbsorb(int velocity) {
        distance = 0.0F;
        super.onAbsorb(velocity);
    }

    @Override
    public final void onPull(float deltaDistance, float displacement) {
        distance = 0.0F;
        super.onPull(deltaDistance, displacement);
    }

    @Override
    public final void onPull(float deltaDistance) {
        distance = 0.0F;
        super.onPull(deltaDistance);
    }

    @Override
    public final void onRelease() {
        distance = 0.0F;
        super.onRelease();
    }
}
