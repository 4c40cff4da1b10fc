package unnamed;

import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.NodeCoordinator;

// Determines whether a given position in the Compose UI lies inside the layout bounds of a TraversalNode.
public final class LayoutBoundsChecker {

    // Returns true if the given position is inside the layout bounds of the node's layout,
    // or false otherwise, also when the node or its coordinates are not attached.
    public static final boolean isPointWithinLayout(TraversalNode isPointWithinLayout, long position) {
        if (isPointWithinLayout.getNode().isAttached()) {
            NodeCoordinator cVar = DelegatableNodeKt.requireLayoutNode(isPointWithinLayout).getNodes$ui_release().getInnerCoordinator$ui_release();
            if (cVar.getTail().isAttached()) {
                // The corner is a packed float pair: x in the high 32 bits, y in the low 32.
                long jY = LayoutCoordinatesKt.positionInRoot(cVar);
                float fIntBitsToFloat = Float.intBitsToFloat((int) (jY >> 32));
                float fIntBitsToFloat2 = Float.intBitsToFloat((int) (jY & 4294967295L));
                long j2 = isPointWithinLayout.size;
                // size packs integer width and height, not float bits.
                float f2 = (int) (j2 >> 32);
                float f3 = fIntBitsToFloat + f2;
                float f4 = fIntBitsToFloat2 + ((int) (j2 & 4294967295L));
                float fIntBitsToFloat3 = Float.intBitsToFloat((int) (position >> 32));
                // Both edges are inclusive. With corner (10,20) and size 100x50, the point
                // (110,70) counts as inside.
                if (fIntBitsToFloat <= fIntBitsToFloat3 && fIntBitsToFloat3 <= f3) {
                    float fIntBitsToFloat4 = Float.intBitsToFloat((int) (position & 4294967295L));
                    if (fIntBitsToFloat2 <= fIntBitsToFloat4 && fIntBitsToFloat4 <= f4) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
