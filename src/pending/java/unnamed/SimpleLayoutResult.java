package unnamed;

import java.util.Map;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SimpleLayoutResult implements androidx.compose.ui.layout.MeasureResult {
    public final LayoutNodeSubcompositionsState state;
    public final int $approachMeasureCount;
    public final androidx.compose.ui.layout.MeasureResult $result;
    public final androidx.compose.ui.layout.MeasureResult $measureResult;

    public SimpleLayoutResult(androidx.compose.ui.layout.MeasureResult measureResult, LayoutNodeSubcompositionsState subcompositionsState, int i, androidx.compose.ui.layout.MeasureResult measureResult2) {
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
        LayoutNodeSubcompositionsState subcompositionsState = this.state;
        // measureCount is restored before placing so the sweep uses the count from this measure
        subcompositionsState.measureCount = this.$approachMeasureCount;
        this.$result.placeChildren();
        // the sweep runs only without intermediate layout state; with it present, sweeping is left
        // to StaleEntryCleaningLayoutResult placement
        if (subcompositionsState.root.intermediateLayoutState == null) {
            subcompositionsState.sweep(subcompositionsState.measureCount);
        }
    }

    @Override
    public final Function1<PlacementCoordinates, Boolean> getRulers() {
        return this.$measureResult.getRulers();
    }

    @Override
    public final Function2<PlacementContext, PlacementCoordinates, Unit> getPlacementScope() {
        return this.$measureResult.getPlacementScope();
    }

    @Override
    public final Function1<PlacementContext, Unit> getPlacementAction() {
        return this.$measureResult.getPlacementAction();
    }
}
