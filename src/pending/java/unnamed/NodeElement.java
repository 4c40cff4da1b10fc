package unnamed;

/**
 * Modifier element for ModifierNode. create and update pass identical values, so a node updated in
 * place matches a freshly created one.
 */
final class NodeElement extends ModifierNodeElement<ModifierNode> {

    public final SourceState source;

    public final Placement placement;

    public final boolean isSticky;

    public final boolean isReversed;

    public final Alignment2 alignment;

    public NodeElement(SourceState source, Placement placement, boolean isSticky, boolean isReversed, Alignment2 alignment) {
        this.source = source;
        this.placement = placement;
        this.isSticky = isSticky;
        this.isReversed = isReversed;
        this.alignment = alignment;
    }

    @Override
    public final Modifier.ModifierNode create() {
        return new ModifierNode(
            null,
            null,
            alignment,
            placement,
            null,
            source,
            isSticky,
            isReversed
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof NodeElement)) {
            return false;
        }

        var that = (NodeElement) other;
        // placement is compared by reference. The other fields use areEqual, and alignment may be
        // null.
        if (
            !Intrinsics.areEqual(this.source, that.source) ||
            this.placement != that.placement ||
            this.isSticky != that.isSticky ||
            this.isReversed != that.isReversed
        ) {
            return false;
        }

        return Intrinsics.areEqual(this.alignment, that.alignment);
    }

    @Override
    public final void update(Modifier.ModifierNode node) {
        var modifierNode = (ModifierNode) node;
        modifierNode.setValues(
            null,
            null,
            alignment,
            placement,
            null,
            source,
            isSticky,
            isReversed
        );
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares. source and placement must be non-null
        // because their hashCode is called directly. A null alignment contributes 0.
        int result = source.hashCode() * 31;
        result = MathTextUtils.combineHash((placement.hashCode() + result) * 961, 31, isSticky);
        result = MathTextUtils.combineHash(result, 961, isReversed);

        return (result + (alignment != null ? alignment.hashCode() : 0)) * 31;
    }

}
