/*
 * Modifier element carrying a transition, a deferred veil animation, enter and exit transitions
 * and a transform state. create builds VeilNode(0) and assigns four of them, and update writes the
 * same four into an existing node. transition takes part in equals, hashCode and toString but is
 * not assigned by create or update.
 */
package unnamed;

final class VeilElement extends ModifierNodeElement<VeilNode> {

    public final StateScope transition;

    public final AnimatedTransition<EnterExitPhase>.DeferredValue<ColorCache, VectorValue> veilAnimation;

    public final EnterTransition enter;

    public final ExitTransition exit;

    public final TransformState mutableTransformState;

    public VeilElement(StateScope transition, AnimatedTransition.DeferredValue veilAnimation, EnterTransition enter, ExitTransition exit, TransformState mutableTransformState) {
        this.transition = transition;
        this.veilAnimation = veilAnimation;
        this.enter = enter;
        this.exit = exit;
        this.mutableTransformState = mutableTransformState;
    }

    @Override
    public final Modifier.ModifierNode create() {
        var node = new VeilNode(0);
        node.veilAnimation = veilAnimation;
        node.enter = enter;
        node.exit = exit;
        node.mutableTransformState = mutableTransformState;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof VeilElement)) return false;

        var that = (VeilElement) other;

        // All five fields are compared with the null-tolerant areEqual.
        return (
            Intrinsics.areEqual(this.transition, that.transition) &&
            Intrinsics.areEqual(this.veilAnimation, that.veilAnimation) &&
            Intrinsics.areEqual(this.enter, that.enter) &&
            Intrinsics.areEqual(this.exit, that.exit) &&
            Intrinsics.areEqual(this.mutableTransformState, that.mutableTransformState)
        );
    }

    @Override
    public final void update(Modifier.ModifierNode node) {
        var modifierNode = (VeilNode) node;
        modifierNode.veilAnimation = veilAnimation;
        modifierNode.enter = enter;
        modifierNode.exit = exit;
        modifierNode.mutableTransformState = mutableTransformState;
    }

    /**
     * Folds the five fields with factor 31 in declaration order; each field must be non-null here.
     */
    @Override
    public final int hashCode() {
        return (
            mutableTransformState.hashCode() +
            (exit.hashCode() + (enter.hashCode() + (veilAnimation.hashCode() + (transition.hashCode() * 31)) * 31) * 31) * 31
        );
    }

    /**
     * Prints as VeilModifierElement(transition=..., veilAnimation=..., enter=..., exit=...,
     * mutableTransformState=...).
     */
    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("VeilModifierElement(transition=").append(transition).append(", veilAnimation=").append(veilAnimation).append(", enter=").append(enter).append(", exit=").append(exit).append(", mutableTransformState=").append(mutableTransformState).append(')');
        return sb2.toString();
    }

}
