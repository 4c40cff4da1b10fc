/*
 * Writes captured values into a placeable before running its owner's rulers block. Invoking it
 * clears the coordinates-accessed flag, stores originX as the screen position and originY as the
 * size, then fetches the rulers block from owner and runs it against the node's ruler scope.
 */
package unnamed;

import androidx.compose.ui.node.LookaheadCapablePlaceable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NodeSizeUpdater implements Function0 {
    public final LookaheadCapablePlaceable node;
    public final long originX;
    public final long originY;
    public final Object owner;

    /**
     * originX and originY are packed longs that invoke hands on unchanged to the position and size
     * setters.
     */
    public NodeSizeUpdater(LookaheadCapablePlaceable node, long originX, long originY, Object owner) {
        this.node = node;
        this.originX = originX;
        this.originY = originY;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        LookaheadCapablePlaceable node = this.node;
        // These fields are written before block runs, so the callback sees coordinatesAccessed cleared
        // and positionOnScreen and size set to the stored ones.
        RulerScopeCalls.setCoordinatesAccessed(node, false);
        RulerScopeCalls.setPositionOnScreen(node, this.originX);
        RulerScopeCalls.setSize(node, this.originY);
        // When rulers returns null, the three fields are still written but no block runs.
        Function1 block = RulerScopeCalls.rulers(this.owner);
        if (block != null) {
            block.invoke(RulerScopeCalls.rulerScope(node));
        }
        return Unit.INSTANCE;
    }
}
