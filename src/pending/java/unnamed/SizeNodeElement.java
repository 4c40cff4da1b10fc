/*
 * A modifier element that creates a MinSizeNode for a text style. On update it pushes a style
 * resolved for the layout direction, together with the current font family resolver, into the
 * node. It then updates the node's min-size state and invalidates measurements. Equality and hash
 * depend only on the style.
 */
package unnamed;

final class SizeNodeElement extends ModifierNodeElement<MinSizeNode> {

    public final TextStyle2 sizeSpec;

    public SizeNodeElement(TextStyle2 textStyle2) {
        this.sizeSpec = textStyle2;
    }

    @Override
    public final Modifier2.ModifierNode create() {
        return new MinSizeNode(this.sizeSpec);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SizeNodeElement)) {
            return false;
        }
        // Elements with equal styles compare equal, so a matching element counts as unchanged.
        return Intrinsics.areEqual(this.sizeSpec, ((SizeNodeElement) obj).sizeSpec);
    }

    @Override
    public final int hashCode() {
        return this.sizeSpec.hashCode();
    }

    @Override
    public final void update(Modifier2.ModifierNode node) {
        MinSizeNode minSizeNode = (MinSizeNode) node;
        // Defaults are resolved against the layout direction of the node's layout node.
        LayoutDirection layoutDirection = DelegatableNodes.requireLayoutNode(minSizeNode).layoutDirection;
        TextStyle2 resolvedStyle = TextStyles.resolveDefaults(this.sizeSpec, layoutDirection);
        minSizeNode.updateStyle(resolvedStyle, ((FontFamily.Resolver) CompositionLocalNodes.currentValueOf(minSizeNode, CompositionLocals.FONT_FAMILY_RESOLVER)));

        MinSizeState minSizeState = minSizeNode.minSizeState;
        if (minSizeState == null) {
            // The node's min-size state must exist before update runs; otherwise this throws.
            throw StateErrors.illegalState("Min size state is not set.");
        }
        MinSizeState.update(minSizeState, null, null, resolvedStyle, 23);

        // Measurements are invalidated last, after the style and state are updated, so the next
        // measure sees the new values.
        DelegatableNodes.requireLayoutNode(minSizeNode).invalidateMeasurements();
    }

}
