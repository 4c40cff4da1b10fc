package unnamed;

final class DisappearingItemsElement extends ModifierNodeElement<DisappearingItemsNode> {
    @Override
    public final Modifier.Node d() {
        // A fresh node takes the animator directly, with none of the clearing that f() does.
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
    public final void f(Modifier.Node modifierNode) {
        DisappearingItemsNode disappearingItemsNode = (DisappearingItemsNode) modifierNode;
        ItemAnimator current = disappearingItemsNode.animator;
        ItemAnimator<?> animator = this.animator;
        // The node switches animators only when the animator differs and the node's d.q flag is
        // set; otherwise it keeps its current animator.
        if (!Intrinsics.areEqual(current, animator) && disappearingItemsNode.d.q) {
            // Detach the previous animator before handing the node to the new one
            ItemAnimator previous = disappearingItemsNode.animator;
            previous.clearAnimations();
            // With indexMap null and firstIndex -1, the old animator keeps no index state from
            // this node.
            previous.indexMap = null;
            previous.firstIndex = -1;
            animator.displayingNode = disappearingItemsNode;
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

    public final ItemAnimator<?> animator;

    public DisappearingItemsElement(ItemAnimator<?> animator) {
        this.animator = animator;
    }
}
