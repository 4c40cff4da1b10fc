/*
 * Carries the five inputs of a scrollable node: scroll state, orientation, two flags and an
 * optional interaction source. Compose compares elements with equals and hashCode, calling create
 * for a new node and update to push the same five values into an existing one. Every other node
 * parameter is passed as null in both paths.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.gestures.ScrollableNode;
import androidx.compose.foundation.gestures.ScrollableState;

/**
 * Modifier element for ScrollableNode (foundation's ScrollableElement). create and update pass identical values, so a node updated in
 * place matches a freshly created one.
 */
final class NodeElement extends ModifierNodeElement<ScrollableNode> {

    public final ScrollableState source;

    public final androidx.compose.foundation.gestures.Orientation placement;

    public final boolean isSticky;

    public final boolean isReversed;

    public final MutableInteractionSource alignment;

    public NodeElement(ScrollableState source, androidx.compose.foundation.gestures.Orientation placement, boolean isSticky, boolean isReversed, MutableInteractionSource alignment) {
        this.source = source;
        this.placement = placement;
        this.isSticky = isSticky;
        this.isReversed = isReversed;
        this.alignment = alignment;
    }

    @Override
    public final ScrollableNode create() {
        return new ScrollableNode(
            source,
            null,
            null,
            placement,
            isSticky,
            isReversed,
            alignment,
            null
        );
    }

    @Override
    public final boolean equals(Object other) {
        // Same instance short-circuits before any field comparison.
        if (this == other) return true;

        if (!(other instanceof NodeElement)) {
            return false;
        }

        var that = (NodeElement) other;
        // Orientation is an enum, so identity comparison is enough for placement.
        if (
            !Intrinsics.areEqual(this.source, that.source) ||
            this.placement != that.placement ||
            this.isSticky != that.isSticky ||
            this.isReversed != that.isReversed
        ) {
            return false;
        }

        // alignment may be null; areEqual treats two nulls as equal.
        return Intrinsics.areEqual(this.alignment, that.alignment);
    }

    @Override
    public final void update(ScrollableNode node) {
        var modifierNode = (ScrollableNode) node;
        // The null arguments line up with the ones create leaves null, so an updated node ends in
        // the same state as a new one.
        modifierNode.update(
            source,
            placement,
            null,
            isSticky,
            isReversed,
            null,
            alignment,
            null
        );
    }

    /**
     * Mixes the same five fields equals compares, so equal elements hash equally; alignment is
     * null-checked while source is dereferenced directly and must be non-null.
     */
    @Override
    public final int hashCode() {
        int result = source.hashCode() * 31;
        result = MathTextUtils.combineHash((placement.hashCode() + result) * 961, 31, isSticky);
        result = MathTextUtils.combineHash(result, 961, isReversed);

        return (result + (alignment != null ? alignment.hashCode() : 0)) * 31;
    }

}
