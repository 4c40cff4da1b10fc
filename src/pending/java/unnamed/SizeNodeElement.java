package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.material3.Typography;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;

final class SizeNodeElement extends ModifierNodeElement<MinSizeNode> {

    public final TextStyle sizeSpec;

    public SizeNodeElement(TextStyle textStyle2) {
        this.sizeSpec = textStyle2;
    }

    @Override
    public final Modifier.Node create() {
        return new MinSizeNode(this.sizeSpec);
    }

    /**
     * Equal styles compare equal, so the existing node is kept and update is called instead of
     * create.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SizeNodeElement)) {
            return false;
        }
        return Intrinsics.areEqual(this.sizeSpec, ((SizeNodeElement) obj).sizeSpec);
    }

    @Override
    public final int hashCode() {
        return this.sizeSpec.hashCode();
    }

    @Override
    public final void update(Modifier.Node node) {
        MinSizeNode minSizeNode = (MinSizeNode) node;
        LayoutDirection layoutDirection = DelegatableNodeKt.requireLayoutNode(minSizeNode).layoutDirection;
        // Defaults are resolved against the layout direction current at update time.
        TextStyle resolvedStyle = Typography.resolveDefaults(this.sizeSpec, layoutDirection);
        minSizeNode.updateStyle(resolvedStyle, ((FontFamily.Resolver) CompositionLocalNodes.currentValueOf(minSizeNode, CompositionLocalsKt.getLocalFontFamilyResolver())));

        MinSizeState minSizeState = minSizeNode.minSizeState;
        // Throws IllegalStateException when the node has no min size state yet.
        if (minSizeState == null) {
            throw StateErrors.illegalState("Min size state is not set.");
        }
        MinSizeState.update(minSizeState, null, null, resolvedStyle, 23);

        // Forces a new measurement so the changed style takes effect.
        DelegatableNodeKt.requireLayoutNode(minSizeNode).invalidateMeasurements();
    }

}
