/*
 * Wraps the pulsing-photo call as composable content run inside a box-with-constraints scope. The
 * seven values captured by the constructor are handed unchanged to PulseCalls.PulsingPhoto on each
 * run, with the yellow highlight colour added.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The content of PulseComposables.drawPulsingWave's box: the photo at most imageHeight
 * high with the place pulsing on it, a tap going to onTap (SavePlaceAction).
 */
public final class WaveContent implements Function3 {
    public final int imageHeight;
    public final float aspectRatio;
    public final String description;
    public final ImageBitmap image;
    public final Function2 onTap;
    public final ItemBounds bounds;
    public final State<Float> pulse;

    public WaveContent(int imageHeight, float aspectRatio, String description, ImageBitmap image, Function2 onTap,
            ItemBounds bounds, State<Float> pulse) {
        this.imageHeight = imageHeight;
        this.aspectRatio = aspectRatio;
        this.description = description;
        this.image = image;
        this.onTap = onTap;
        this.bounds = bounds;
        this.pulse = pulse;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The low flag bits describe the scope argument. 0x10 with bit 0 clear means it is
        // unchanged and not forced, so if the composer may skip, skipToGroupEnd keeps the last
        // output. 0 or 0x11 runs the body.
        if (composer.shouldExecute((changed & 0x11) != 0x10, changed & 1)) {
            // A changed mask of 0 marks no argument as known-unchanged for PulsingPhoto.
            PulseCalls.PulsingPhoto((BoxWithConstraintsScope) scope, imageHeight, aspectRatio, description, image, onTap,
                    bounds, pulse, PulseComposables.HIGHLIGHT_YELLOW, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
