package unnamed;

import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * SubcomposeLayoutState's setMeasurePolicy (the first commit's copy of Compose UI's
 * SubcomposeLayoutState): the node measures through the attached state's policy for the given
 * block, as Compose UI 1.9.4 does. No first-commit file holds it (its R8 name there, oi1, names
 * nothing else); SubcomposeLayoutState creates kind 1.
 */
public final class SubcomposeMeasurePolicySetter implements Function2 {
    public final SubcomposeLayoutState owner;
    /** Index of this lambda in R8's group (the call site passes it). */
    public final byte kind;

    public SubcomposeMeasurePolicySetter(SubcomposeLayoutState owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object node, Object block) {
        ((LayoutNode) node).setMeasurePolicy(this.owner.requireState().createMeasurePolicy((Function2) block));
        return Unit.INSTANCE;
    }
}
