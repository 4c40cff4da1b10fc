/*
 * Cache-draw builder. It takes half of the cached width as r, creates a handle image of that size,
 * and draws the content through an fd built from r, the image and the colour tinted with 5.
 */
package unnamed;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import kotlin.jvm.functions.Function1;

public final class ProgressRingDrawer implements Function1 {

    public final long color;

    public ProgressRingDrawer(long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        CacheDrawScope cacheScope = (CacheDrawScope) obj;
        // The packed size keeps width in its high 32 bits, so r is half the width: a width of 48
        // gives r = 24.
        float r = Float.intBitsToFloat((int) (IntUnitCalls.cacheSize(cacheScope) >> 32)) / 2.0f;
        ImageBitmap path = AndroidSelectionHandles_androidKt.createHandleImage(cacheScope, r);
        return cacheScope.onDrawWithContent(new fd(r, path, ColorUtils.tint(this.color, 5)));
    }
}
