/*
 * One-argument callback whose behaviour is chosen by a kind byte. Kind 0 is applied to each
 * DragAndDropNode in a descendant traversal at the start of a drag session: it asks the node's
 * validator for a target, registers accepting nodes with the owner's drag-and-drop manager, and
 * ORs acceptance into a shared BooleanRef. Kind 1 removes an entry from an owner's vector and
 * invokes owner.b once that vector is empty. Kind 2 forwards an Integer to the receiver, and any
 * other kind wraps a Boolean in md4 for the receiver.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.draganddrop.DragAndDropNode;
import androidx.compose.ui.draganddrop.DragAndDropTarget;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DispatchingCallback implements Function1 {
    /**
     * Fixed at construction and read on every invoke to pick a branch, so one instance always
     * takes the same branch.
     */
    public final byte kind;
    public final Object receiver;
    /**
     * startEvent and owner are set only by the kind-0 constructor and are null for every other
     * kind.
     */
    public final DragAndDropEvent startEvent;
    public final DragAndDropNode owner;

    /**
     * Only the receiver is used for kinds other than 0, so the session fields are left null.
     */
    public DispatchingCallback(Object receiver, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.startEvent = null;
        this.owner = null;
    }

    /**
     * Kind 0: the session's start event, the node that starts it and the holder of whether any node accepted it.
     */
    public DispatchingCallback(DragAndDropEvent dropTarget, DragAndDropNode node, Ref.BooleanRef holder) {
        this.kind = 0;
        this.receiver = holder;
        this.startEvent = dropTarget;
        this.owner = node;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            // This branch returns a traversal action rather than Unit, which lets the caller prune
            // subtrees of detached nodes.
            case 0: {
                Ref.BooleanRef holder = (Ref.BooleanRef) receiver;
                DragAndDropNode node = (DragAndDropNode) obj;
                TraverseDescendantsAction action;
                // Nodes not attached skip their whole subtree. Others take the target their validation gives
                // for the start event; one that accepts is registered with the owner's manager.
                if (!node.isAttached()) {
                    action = TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
                } else {
                    // A target left over from an earlier session raises IllegalStateException
                    // before anything on the node is reassigned.
                    if (DragAndDropNodeAccess.thisDragAndDropTarget(node) != null) {
                        InlineClassHelperKt.throwIllegalStateException("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                    }
                    Function1 validate = DragAndDropNodeAccess.onDropTargetValidate(node);
                    // A node without a validator gets null, which counts as declining the session.
                    DragAndDropNodeAccess.setThisDragAndDropTarget(node, validate != null ? (DragAndDropTarget) validate.invoke(this.startEvent) : null);
                    boolean accepted = DragAndDropNodeAccess.thisDragAndDropTarget(node) != null;
                    if (accepted) {
                        DelegatableNodeKt.requireOwner(this.owner).getDragAndDropManager().registerTargetInterest(node);
                    }
                    // Once true, the flag stays true for the rest of the traversal. For example,
                    // the sequence accept, decline, decline leaves it true.
                    holder.element = holder.element || accepted;
                    action = TraverseDescendantsAction.ContinueTraversal;
                }
                return action;
            }
            case 1: {
                o52 owner = (o52) receiver;
                v63 entry = (v63) obj;
                // entry.a() runs before the search, whether or not the entry is later found in the
                // vector.
                entry.a();
                MutableVector entries = owner.d;
                Object[] content = entries.content;
                int count = entries.getSize();
                int index = 0;
                // Find the entry in the list, or -1 when it is absent.
                while (true) {
                    if (index >= count) {
                        index = -1;
                        break;
                    }
                    if (Intrinsics.areEqual((rb5) content[index], entry)) {
                        break;
                    }
                    index++;
                }
                // Only the first equal entry is removed. A duplicate further along stays in the
                // vector.
                if (index >= 0) {
                    entries.removeAt(index);
                }
                // This check also runs when nothing was removed, so with an already empty vector
                // owner.b is invoked on every call.
                if (entries.getSize() == 0) {
                    owner.b.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2:
                // The receiver's result for the Integer is returned unchanged.
                return ((zr2$b) receiver).b((Integer) obj);
            // Every kind other than 0, 1 and 2 lands here. obj must be a Boolean, or the unboxing
            // cast fails.
            default: {
                n92 callback = (n92) receiver;
                boolean value = (Boolean) obj;
                ((Function1) callback).invoke(new md4(value));
                return Unit.INSTANCE;
            }
        }
    }
}
