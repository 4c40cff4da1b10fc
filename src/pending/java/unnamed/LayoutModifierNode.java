package unnamed;

/**
 * Layout node that keeps its child's measured size and leaves placement to a lambda.
 */
public final class LayoutModifierNode extends Modifier2.ModifierNode implements LayoutNodeModifier {
    public Function1<? super LayerScope, LayerOffset> block;
    public boolean effectHasRun;

    public LayoutModifierNode() {
        throw null;
    }

    @Override
    public final boolean isMeasureEnabled() {
        return false;
    }

    @Override
    public final MeasuredLayout measure(LayoutDirectionSource measureScope, MeasurableItem measurable, long constraints) {
        FrameInfo placeable = measurable.measure(constraints);
        // The reported size is exactly the child's size. Placement runs through MeasureLambda with
        // code 2.
        return measureScope.layout(placeable.width, placeable.height, LayoutConstants.EMPTY_ALIGNMENT_LINES, new MeasureLambda(this, placeable, (byte) 2));
    }

    public LayoutModifierNode(int i) {}
}
