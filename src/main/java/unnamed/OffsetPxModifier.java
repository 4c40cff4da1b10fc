/*
 * Modifier element that carries an offset function, from Density to IntOffset, onto a
 * LayoutModifierNode. create copies the function and the rtlAware flag into a new node. update
 * copies them into an existing node and asks for a new placement pass only when one of them
 * differs. rtlAware is always true.
 */
package unnamed;

import androidx.compose.ui.node.LayoutModifierNodeKt;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;
import kotlin.jvm.functions.Function1;

final class OffsetPxModifier extends ModifierNodeElement<LayoutModifierNode> {
    public final boolean rtlAware;
    public final Function1<Density, IntOffset> offset;

    public OffsetPxModifier(Function1 offset, Function1 inspectorInfo) {
        this.offset = offset;
        this.rtlAware = true;
    }

    @Override
    public final LayoutModifierNode create() {
        LayoutModifierNode node = new LayoutModifierNode(0);
        node.block = this.offset;
        // The node keeps the rtlAware flag in its effectHasRun field.
        node.effectHasRun = this.rtlAware;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // The offset function is compared by reference, so a separate lambda instance makes the
        // elements unequal even if it computes the same offset.
        final OffsetPxModifier o = (OffsetPxModifier) (other instanceof OffsetPxModifier ? other : null);
        return o != null
                && this.offset == o.offset
                && this.rtlAware == o.rtlAware;
    }

    @Override
    public final void update(LayoutModifierNode node) {
        final LayoutModifierNode offsetNode = (LayoutModifierNode) node;
        final Function1<Density, IntOffset> newOffset = offset;
        final boolean newRtl = rtlAware;
        // Compared before the assignments below, because those overwrite the old values. Unchanged
        // values skip the placement pass.
        if ((offsetNode.block != newOffset) || (offsetNode.effectHasRun != newRtl)) {
            LayoutModifierNodeKt.invalidatePlacement(offsetNode);
        }
        offsetNode.block = newOffset;
        offsetNode.effectHasRun = newRtl;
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
