/*
 * Static wrapper that sets a RenderNode's X scale through setScaleX.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeHelper {
    public static void setScaleX(RenderNode renderNode, float f) {
        renderNode.setScaleX(f);
    }
}
