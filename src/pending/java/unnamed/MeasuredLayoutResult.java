package unnamed;

import java.util.Map;

/**
 * Holds the values from f1 as given; the alignment-line map is kept by reference, not copied.
 */
public final class MeasuredLayoutResult implements MeasureResult {

    public final int width;

    public final int height;

    public final MeasureScopeWrapper scope;

    public final Map<Combiner, Integer> alignmentLines;

    public final Function1<PlacementScope, Unit> placementBlock;

    public final Function1<FrameInfo.Placement, Unit> placeAction;

    public MeasuredLayoutResult(int i, int i2, Map<Combiner, Integer> map, Function1<? super PlacementScope, Unit> function1, Function1<? super FrameInfo.Placement, Unit> function12, MeasureScopeWrapper measureScopeWrapper) {
        this.placeAction = (Function1<FrameInfo.Placement, Unit>) function12;
        this.scope = measureScopeWrapper;
        this.width = i;
        this.height = i2;
        this.alignmentLines = map;
        // placementBlock is null for results built through w0.
        this.placementBlock = (Function1<PlacementScope, Unit>) function1;
    }

    @Override
    public final Map<Combiner, Integer> getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final void placeChildren() {
        // placeChildren runs placeAction, never placementBlock, and passes it the node's
        // coordinator.
        NodeCoordinator nodeCoordinator = this.scope.node.s;
        this.placeAction.invoke(nodeCoordinator);
    }

    @Override
    public final Function1<PlacementScope, Unit> getPlacementBlock() {
        return this.placementBlock;
    }
}
