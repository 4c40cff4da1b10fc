/*
 * Sets a RenderNode's rotation around the Z axis, in degrees.
 */
package unnamed;

import android.graphics.RenderNode;

public final class rv1 {
    public static void a(RenderNode node, float degrees) {
        node.setRotationZ(degrees);
    }
}
