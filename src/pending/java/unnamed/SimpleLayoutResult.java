/*
 * Wraps a measure result: size, alignment lines, rulers and placement values come straight from
 * $measureResult, while placeChildren restores measureCount and may sweep the state.
 * LookaheadMeasureNode passes the same result for both $result and $measureResult.
 */
package unnamed;

import java.util.Map;

public final class SimpleLayoutResult implements LayoutResult {
    public final SubcompositionsState state;
    public final int $approachMeasureCount;
    public final LayoutResult $result;
    public final LayoutResult $measureResult;

    public SimpleLayoutResult(LayoutResult measureResult, SubcompositionsState subcompositionsState, int i, LayoutResult measureResult2) {
        this.state = subcompositionsState;
        this.$approachMeasureCount = i;
        this.$result = measureResult2;
        this.$measureResult = measureResult;
    }

    @Override
    public final Map<Combiner, Integer> getAlignmentLines() {
        return this.$measureResult.getAlignmentLines();
    }

    @Override
    public final int getHeight() {
        return this.$measureResult.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.$measureResult.getWidth();
    }

    @Override
    public final void placeChildren() {
        SubcompositionsState subcompositionsState = this.state;
        // Restores the count captured when measuring, so the sweep below uses this pass's count
        // even if other measures ran in between.
        subcompositionsState.measureCount = this.$approachMeasureCount;
        this.$result.placeChildren();
        // When the root has intermediateLayoutState the sweep is left out here; the approach-pass
        // result from LookaheadMeasureNode calls sweep itself.
        if (subcompositionsState.root.intermediateLayoutState == null) {
            subcompositionsState.sweep(subcompositionsState.measureCount);
        }
    }

    @Override
    public final Lambda1<PlacementCoordinates, Boolean> getRulers() {
        return this.$measureResult.getRulers();
    }

    @Override
    public final Lambda2<PlacementContext, PlacementCoordinates, UnitValue> getPlacementScope() {
        return this.$measureResult.getPlacementScope();
    }

    @Override
    public final Lambda1<PlacementContext, UnitValue> getPlacementAction() {
        return this.$measureResult.getPlacementAction();
    }
}
