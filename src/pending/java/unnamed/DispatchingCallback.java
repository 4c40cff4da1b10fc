package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.draganddrop.DragAndDropNode;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.text.input.NullableInputConnectionWrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Kind selects the invoke branch, and receiver must have the matching type or the cast throws.
 * Kinds other than 0, 1 and 2 use the default branch.
 */
public final class DispatchingCallback implements Function1 {
    public final byte kind;
    public final Object receiver;

    public DispatchingCallback(Object receiver, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    /**
     * DropTarget and node are not stored. Only holder is kept, with kind 0.
     */
    public DispatchingCallback(DragAndDropEvent dropTarget, DragAndDropNode node, Ref.BooleanRef holder) {
        this.kind = 0;
        this.receiver = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            case 0: {
                Ref.BooleanRef holder = (Ref.BooleanRef) receiver;
                DragAndDropNode node = (DragAndDropNode) obj;
                TraversableNode.Companion.TraverseDescendantsAction action;
                // Nodes with q false skip their whole subtree. Others have a non-null t reported,
                // then cleared.
                if (!node.q) {
                    action = TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
                } else {
                    if (node.thisDragAndDropTarget != null) {
                        InlineClassHelperKt.throwIllegalArgumentException("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                    }
                    node.thisDragAndDropTarget = null;
                    holder.element = holder.element;
                    action = TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal;
                }
                return action;
            }
            case 1: {
                o52 owner = (o52) receiver;
                NullableInputConnectionWrapper entry = (NullableInputConnectionWrapper) obj;
                // Entry.a() runs even when the entry is not in the list.
                entry.disposeDelegate();
                MutableVector entries = owner.d;
                Object[] content = entries.d;
                int count = entries.f;
                int index = 0;
                // Find the entry in the list, or -1 when it is absent.
                while (true) {
                    if (index >= count) {
                        index = -1;
                        break;
                    }
                    if (Intrinsics.b((rb5) content[index], entry)) {
                        break;
                    }
                    index++;
                }
                // Only the first matching entry is removed.
                if (index >= 0) {
                    entries.removeAt(index);
                }
                // Owner.b fires whenever the list is empty afterwards, including when it was
                // already empty.
                if (entries.f == 0) {
                    owner.b.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2:
                return ((zr2$b) receiver).b((Integer) obj);
            default: {
                n92 callback = (n92) receiver;
                boolean value = (Boolean) obj;
                ((Function1) callback).invoke(new md4(value));
                return Unit.INSTANCE;
            }
        }
    }
}
