/*
 * Holds the result of one measurement: size, alignment lines, a rulers function and a placement
 * action. It keeps the MeasureScopeWrapper that made it. When the layout system asks for
 * placement, placeChildren takes the placement scope from that wrapper's node and runs the action.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.RulerScope;
import kotlin.Unit;

public final class MeasuredLayoutResult implements androidx.compose.ui.layout.MeasureResult {

    public final int width;

    public final int height;

    public final MeasureScopeWrapper scope;

    public final Map<AlignmentLine, Integer> alignmentLines;

    /**
     * The rulers function; getRulers returns it and it may be null.
     */
    public final Function1<RulerScope, Unit> placementBlock;

    /**
     * Runs only when placeChildren is called, not at construction.
     */
    public final Function1<Placeable.PlacementScope, Unit> placeAction;

    public MeasuredLayoutResult(int i, int i2, Map<AlignmentLine, Integer> map, Function1<? super RulerScope, Unit> function1, Function1<? super Placeable.PlacementScope, Unit> function12, MeasureScopeWrapper measureScopeWrapper) {
        this.placeAction = (Function1<Placeable.PlacementScope, Unit>) function12;
        this.scope = measureScopeWrapper;
        this.width = i;
        this.height = i2;
        this.alignmentLines = map;
        this.placementBlock = (Function1<RulerScope, Unit>) function1;
    }

    @Override
    public final Map<AlignmentLine, Integer> getAlignmentLines() {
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
        // The placement scope comes from the wrapper's coordinator, so children are placed in that
        // node's coordinates.
        Placeable.PlacementScope nodeCoordinator = this.scope.node.getPlacementScope();
        this.placeAction.invoke(nodeCoordinator);
    }

    @Override
    public final Function1<RulerScope, Unit> getRulers() {
        return this.placementBlock;
    }
}
