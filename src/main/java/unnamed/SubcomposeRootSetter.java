package unnamed;

import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;
import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * SubcomposeLayoutState's setRoot (the first commit's copy of Compose UI's SubcomposeLayoutState):
 * the node keeps one subcompositions state, made on first use with the owner's slot policy, as
 * Compose UI 1.9.4 does. No first-commit file holds it (its R8 name there, mi1, names nothing
 * else); SubcomposeLayoutState creates kind 2.
 */
public final class SubcomposeRootSetter implements Function2 {
    public final SubcomposeLayoutState owner;
    /** Index of this lambda in R8's group (the call site passes it). */
    public final byte kind;

    public SubcomposeRootSetter(SubcomposeLayoutState owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object ignored) {
        LayoutNode node = (LayoutNode) obj;
        SubcomposeLayoutState owner = this.owner;
        LayoutNodeSubcompositionsState state = node.getSubcompositionsState$ui_release();
        if (state == null) {
            state = new LayoutNodeSubcompositionsState(node, owner.slotProvider);
            node.setSubcompositionsState$ui_release(state);
        }
        owner.state = state;
        owner.requireState().makeSureStateIsConsistent();
        owner.requireState().setSlotReusePolicy(owner.slotProvider);
        return Unit.INSTANCE;
    }
}
