package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.internal.Intrinsics;

final class DisappearingItemsElement extends ModifierNodeElement<DisappearingItemsNode> {
    @Override
    public final DisappearingItemsNode create() {
        // A fresh node takes the animator directly, with none of the clearing that update() does.
        DisappearingItemsNode disappearingItemsNode = new DisappearingItemsNode(0);
        disappearingItemsNode.animator = this.animator;
        return disappearingItemsNode;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends only on animator, matching hashCode, which also uses only animator.
        return this == obj || ((obj instanceof DisappearingItemsElement) && Intrinsics.areEqual(this.animator, ((DisappearingItemsElement) obj).animator));
    }

    @Override
    public final void update(DisappearingItemsNode modifierNode) {
        DisappearingItemsNode disappearingItemsNode = (DisappearingItemsNode) modifierNode;
        LazyLayoutItemAnimator current = disappearingItemsNode.animator;
        LazyLayoutItemAnimator<?> animator = this.animator;
        // The node switches animators only when the animator differs and the node is attached;
        // otherwise it keeps its current animator.
        if (!Intrinsics.areEqual(current, animator) && disappearingItemsNode.getNode().isAttached()) {
            // Detach the previous animator before handing the node to the new one
            LazyLayoutItemAnimator previous = disappearingItemsNode.animator;
            ItemAnimatorAccess.releaseAnimations(previous);
            // With indexMap null and firstIndex -1, the old animator keeps no index state from
            // this node.
            ItemAnimatorAccess.setKeyIndexMap(previous, null);
            ItemAnimatorAccess.setFirstVisibleIndex(previous, -1);
            ItemAnimatorAccess.setDisplayingNode(animator, disappearingItemsNode);
            disappearingItemsNode.animator = animator;
        }
    }

    @Override
    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsElement(animator=" + this.animator + ")";
    }

    public final LazyLayoutItemAnimator<?> animator;

    public DisappearingItemsElement(LazyLayoutItemAnimator<?> animator) {
        this.animator = animator;
    }
}
