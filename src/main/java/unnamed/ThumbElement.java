/*
 * Modifier element that carries a thumb's interaction source, checked flag and animation spec into
 * a ThumbNode. create makes a node with both sizes set to NaN, which update treats as no size yet.
 * update copies the fields into an existing node, requests a new measure when checked flips, and
 * builds each size animatable once its size is known. equals and hashCode cover all three fields.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.interaction.InteractionSource;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNodeKt;

final class ThumbElement extends ModifierNodeElement<ThumbNode> {
    public final InteractionSource interactionSource;
    public final boolean checked;
    public final AnimationSpec<Float> animationSpec;

    public ThumbElement(InteractionSource interactionSource, boolean checked, AnimationSpec<Float> animationSpec) {
        this.interactionSource = interactionSource;
        this.checked = checked;
        this.animationSpec = animationSpec;
    }

    @Override
    public final ThumbNode create() {
        ThumbNode thumbNode = new ThumbNode(0);
        thumbNode.interactionSource = this.interactionSource;
        thumbNode.checked = this.checked;
        thumbNode.animationSpec = this.animationSpec;
        // NaN here stops update from building the animatables until the node has stored real
        // sizes.
        thumbNode.uncheckedSize = Float.NaN;
        thumbNode.checkedSize = Float.NaN;
        return thumbNode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThumbElement)) {
            return false;
        }
        ThumbElement thumbElement = (ThumbElement) other;
        if (!Intrinsics.areEqual(this.interactionSource, thumbElement.interactionSource) || this.checked != thumbElement.checked) {
            return false;
        }
        return Intrinsics.areEqual(this.animationSpec, thumbElement.animationSpec);
    }

    @Override
    public final void update(ThumbNode modifierNode) {
        ThumbNode thumbNode = (ThumbNode) modifierNode;
        thumbNode.interactionSource = this.interactionSource;
        boolean z = thumbNode.checked;
        boolean z2 = this.checked;
        // The comparison must happen before the assignment below, because afterwards the old value
        // is gone. A change invalidates measurement of the node's layout node so its size follows
        // the new state.
        if (z != z2) {
            DelegatableNodeKt.requireLayoutNode(thumbNode).invalidateMeasurements$ui_release();
        }
        thumbNode.checked = z2;
        thumbNode.animationSpec = this.animationSpec;
        // Each animatable is created at most once: only while it is null and once its size is a
        // number, so later updates leave it untouched.
        if (thumbNode.checkedSizeDp == null && !Float.isNaN(thumbNode.checkedSize)) {
            thumbNode.checkedSizeDp = AnimatableFactory.create(thumbNode.checkedSize);
        }
        if (thumbNode.uncheckedSizeDp == null && !Float.isNaN(thumbNode.uncheckedSize)) {
            thumbNode.uncheckedSizeDp = AnimatableFactory.create(thumbNode.uncheckedSize);
        }
    }

    @Override
    public final int hashCode() {
        int hashCode = this.interactionSource.hashCode() * 31;
        boolean z = this.checked;
        return this.animationSpec.hashCode() + MathTextUtils.combineHash(hashCode, 31, z);
    }

    @Override
    public final String toString() {
        return "ThumbElement(interactionSource=" + this.interactionSource + ", checked=" + this.checked + ", animationSpec=" + this.animationSpec + ')';
    }
}
