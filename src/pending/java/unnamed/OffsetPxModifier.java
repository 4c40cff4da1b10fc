package unnamed;

/**
 * Element that creates and updates an OffsetPxNode. rtlAware is always true here.
 */
final class OffsetPxModifier extends NodeElement<OffsetPxNode> {
    public final boolean rtlAware;
    public final Lambda1<DensityScope, PackedIntOffset> offset;

    /**
     * inspectorInfo is not stored.
     */
    public OffsetPxModifier(Lambda1 offset, InspectorData inspectorInfo) {
        this.offset = offset;
        this.rtlAware = true;
    }

    @Override
    public final UiModifier.Node create() {
        OffsetPxNode node = new OffsetPxNode(0);
        node.offset = this.offset;
        node.rtlAware = this.rtlAware;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        final OffsetPxModifier o = (OffsetPxModifier) (other instanceof OffsetPxModifier ? other : null);
        // The offset is compared by identity, so a new lambda instance makes two elements unequal
        // and forces update.
        return o != null
                && this.offset == o.offset
                && this.rtlAware == o.rtlAware;
    }

    @Override
    public final void update(UiModifier.Node node) {
        final OffsetPxNode offsetNode = (OffsetPxNode) node;
        final Lambda1<DensityScope, PackedIntOffset> newOffset = offset;
        final boolean newRtl = rtlAware;
        // Layout is invalidated only when a field differs. The fields are copied either way.
        if ((offsetNode.offset != newOffset) || (offsetNode.rtlAware != newRtl)) {
            NodeSupport.invalidate(offsetNode).setNeedsLayout(false);
        }
        offsetNode.offset = newOffset;
        offsetNode.rtlAware = newRtl;
    }

    @Override
    public final int hashCode() {
        return offset.hashCode() * 31 + Boolean.hashCode(rtlAware);
    }

    @Override
    public final String toString() {
        return "OffsetPxModifier(offset=" + offset + ", rtlAware=" + rtlAware + ")";
    }
}
