package unnamed;

import androidx.compose.ui.node.LayoutNode;
import java.util.List;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;
import androidx.compose.ui.layout.MeasureScope;
import kotlin.jvm.functions.Function2;

public final class LookaheadMeasureNode extends LayoutNode.NoIntrinsicsMeasurePolicy {
    public final LayoutNodeSubcompositionsState scope;
    public final Function2<ListProvider, LayoutConstraints, androidx.compose.ui.layout.MeasureResult> measureBlock;

    public LookaheadMeasureNode(LayoutNodeSubcompositionsState subcompositionsState, Function2<? super ListProvider, ? super LayoutConstraints, ? extends androidx.compose.ui.layout.MeasureResult> function2, String str) {
        super(str);
        this.scope = subcompositionsState;
        this.measureBlock = (Function2<ListProvider, LayoutConstraints, androidx.compose.ui.layout.MeasureResult>) function2;
    }

    @Override
    public final androidx.compose.ui.layout.MeasureResult measure(MeasureScope layoutDirectionSource, List<? extends MeasurableChild> list, long j) {
        LayoutNodeSubcompositionsState state = this.scope;
        LayoutNodeSubcompositionsState.Scope measureScope = state.measureScope;
        // direction, density and font scale are refreshed on every measure so the block never sees
        // values from an earlier pass
        measureScope.layoutDirection = layoutDirectionSource.getLayoutDirection();
        measureScope.density = layoutDirectionSource.getDensity();
        measureScope.fontScale = layoutDirectionSource.getFontScale();
        boolean lookingAhead = layoutDirectionSource.isLookingAhead();
        Function2<ListProvider, LayoutConstraints, androidx.compose.ui.layout.MeasureResult> function2 = this.measureBlock;
        // outside lookahead, with intermediate layout state on the root, the block runs in
        // lookaheadMeasureScope and counts into lookaheadCount
        if (!lookingAhead && state.root.intermediateLayoutState != null) {
            // each counter is reset so it reflects only this pass; the returned result restores it
            // at placement
            state.lookaheadCount = 0;
            androidx.compose.ui.layout.MeasureResult result = function2.invoke(state.lookaheadMeasureScope, new LayoutConstraints(j));
            int lookaheadCount = state.lookaheadCount;
            return new StaleEntryCleaningLayoutResult(result, state, lookaheadCount, result);
        }
        state.measureCount = 0;
        androidx.compose.ui.layout.MeasureResult result = function2.invoke(measureScope, new LayoutConstraints(j));
        int measureCount = state.measureCount;
        return new SimpleLayoutResult(result, state, measureCount, result);
    }
}
