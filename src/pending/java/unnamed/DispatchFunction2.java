package unnamed;

import java.util.Collection;

public final class DispatchFunction2 implements Function1 {
    public final byte kind;
    public final Object target;

    public DispatchFunction2(final Object o, final byte kind) {
        this.kind = kind;
        this.target = o;
    }

    @Override
    public final Object invoke(final Object p0) {
        switch (this.kind) {
            case 0:
                return ((Collection)this.target).contains(p0);
            case 1:
                final androidx.compose.ui.node.m owner = (androidx.compose.ui.node.m)this.target;
                return owner.getTextInputService();
            default:
                final BooleanFlag visited = (BooleanFlag)this.target;
                TraversalNode node = (TraversalNode) p0;
                TraversalAction action;
                if (node.isBlocking) {
                    visited.value = false;
                    action = TraversalAction.CancelTraversal;
                } else {
                    action = TraversalAction.ContinueTraversal;
                }
                return action;
        }
    }
}
