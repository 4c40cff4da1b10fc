/*
 * One-argument callback whose action depends on the kind byte: a membership test, a lookup of an
 * owner's text input service, or one step of a hover-icon descendant walk.
 */
package unnamed;

import androidx.compose.ui.input.pointer.HoverIconModifierNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import java.util.Collection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class DispatchFunction2 implements Function1 {
    public final byte kind;
    public final Object target;

    public DispatchFunction2(final Object o, final byte kind) {
        this.kind = kind;
        this.target = o;
    }

    @Override
    public final Object invoke(final Object p0) {
        // Each branch casts the target, so it must be a Collection for kind 0, an Owner for kind 1
        // and a Ref.BooleanRef for any other kind, or a ClassCastException follows.
        switch (this.kind) {
            case 0:
                return ((Collection)this.target).contains(p0);
            case 1:
                final Owner owner = (Owner)this.target;
                return owner.getTextInputService();
            default:
                final Ref.BooleanRef visited = (Ref.BooleanRef)this.target;
                HoverIconModifierNode node = (HoverIconModifierNode) p0;
                TraverseDescendantsAction action;
                // A node whose cursor is in bounds clears the shared flag and stops the walk
                // there. Any other node lets the walk continue to further descendants.
                if (HoverIconCalls.cursorInBounds(node)) {
                    visited.element = false;
                    action = TraverseDescendantsAction.CancelTraversal;
                } else {
                    action = TraverseDescendantsAction.ContinueTraversal;
                }
                return action;
        }
    }
}
