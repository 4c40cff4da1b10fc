/*
 * A measure policy that runs measureBlock and wraps its result so placement can restore per-pass
 * counters in SubcompositionsState. Before each call it copies layout direction, density and font
 * scale into the state's measureScope.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import java.util.List;

public final class LookaheadMeasureNode extends LayoutNode.NoIntrinsicsMeasurePolicy {
    public final SubcompositionsState scope;
    public final Lambda2<ListProvider, LayoutConstraints, LayoutResult> measureBlock;

    public LookaheadMeasureNode(SubcompositionsState subcompositionsState, Lambda2<? super ListProvider, ? super LayoutConstraints, ? extends LayoutResult> function2, String str) {
        super(str);
        this.scope = subcompositionsState;
        this.measureBlock = (Lambda2<ListProvider, LayoutConstraints, LayoutResult>) function2;
    }

    @Override
    public final LayoutResult measure(LayoutDirectionSource layoutDirectionSource, List<? extends MeasurableChild> list, long j) {
        SubcompositionsState state = this.scope;
        SubcompositionsState.InLookaheadScope measureScope = state.measureScope;
        measureScope.layoutDirection = layoutDirectionSource.getLayoutDirection();
        measureScope.density = layoutDirectionSource.getDensity();
        measureScope.fontScale = layoutDirectionSource.getFontScale();
        boolean lookingAhead = layoutDirectionSource.isLookingAhead();
        Lambda2<ListProvider, LayoutConstraints, LayoutResult> function2 = this.measureBlock;
        // An approach pass (not lookahead, with intermediateLayoutState on the root) resets
        // lookaheadCount, measures through lookaheadMeasureScope and returns a result that removes
        // stale entries at placement.
        if (!lookingAhead && state.root.intermediateLayoutState != null) {
            state.lookaheadCount = 0;
            LayoutResult result = function2.invoke(state.lookaheadMeasureScope, new LayoutConstraints(j));
            // The counter is read after the block runs, so placement later restores the value this
            // pass ended with.
            int lookaheadCount = state.lookaheadCount;
            return new StaleEntryCleaningLayoutResult(result, state, lookaheadCount, result);
        }
        // Every other pass resets and captures measureCount instead.
        state.measureCount = 0;
        LayoutResult result = function2.invoke(measureScope, new LayoutConstraints(j));
        int measureCount = state.measureCount;
        return new SimpleLayoutResult(result, state, measureCount, result);
    }
}
