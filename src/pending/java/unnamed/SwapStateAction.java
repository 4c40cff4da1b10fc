/*
 * Runs Composer.applyChanges for a stored position under a temporary composer setup, then restores
 * the prior setup. The setup has a current context and a parent context, no node counts or pending
 * states, and suppression turned off. Nested try/finally blocks put each saved value back in
 * reverse order, even when applyChanges throws.
 */
package unnamed;

public final class SwapStateAction implements Function0 {

    public final ComposerImpl composer;

    public final CompositionContext context;

    public final CompositionParent parent;

    public final PositionInfo position;

    public SwapStateAction(ComposerImpl composerImpl, CompositionContext compositionContext, CompositionParent compositionParent, PositionInfo positionInfo) {
        this.composer = composerImpl;
        this.context = compositionContext;
        this.parent = compositionParent;
        this.position = positionInfo;
    }

    @Override
    public final Object invoke() {
        ComposerImpl composerImpl = this.composer;
        ComposerStateHolder composerStateHolder = composerImpl.stateHolder;
        CompositionContext compositionContext = composerStateHolder.currentContext;
        // The outer finally restores the previous current context last, after every inner field.
        try {
            composerStateHolder.currentContext = this.context;
            CompositionParent compositionParent = this.parent;
            PositionInfo positionInfo = this.position;
            ComposerImpl composerImpl2 = this.composer;
            CompositionParent previousParent = composerImpl2.parentContext;
            int[] iArr = composerImpl2.nodeCounts;
            StateList<ComposeState> stateList = composerImpl2.pendingStates;
            try {
                // Clearing these keeps applyChanges from reading counts and pending states that
                // belong to the surrounding work.
                composerImpl2.nodeCounts = null;
                composerImpl2.pendingStates = null;
                composerImpl2.parentContext = compositionParent;
                boolean z = composerStateHolder.suppressed;
                try {
                    // Suppression is turned off only for the applyChanges call and reset at once
                    // in the finally.
                    composerStateHolder.suppressed = false;
                    composerImpl2.applyChanges(positionInfo.groupStart, positionInfo.anchor, positionInfo.nodeIndex);
                } finally {
                    composerStateHolder.suppressed = z;
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            } finally {
                // All three composer fields are restored here, before the outer context is.
                composerImpl2.parentContext = previousParent;
                composerImpl2.nodeCounts = iArr;
                composerImpl2.pendingStates = stateList;
            }
        } finally {
            composerStateHolder.currentContext = compositionContext;
        }
    }
}
