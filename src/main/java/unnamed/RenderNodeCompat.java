/*
 * Static helpers for android.graphics.RenderNode: one turns on a compositing layer with the given
 * paint, and the other does nothing.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.RenderNode;

public final class RenderNodeCompat {
    public static void enableCompositingLayer(RenderNode useCompositingLayer, Paint useSafePath) {
        useCompositingLayer.setUseCompositingLayer(true, useSafePath);
    }

    public static void noOp() {
    }
}
