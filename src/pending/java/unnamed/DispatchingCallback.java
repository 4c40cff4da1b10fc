package unnamed;

/**
 * Kind selects the invoke branch, and receiver must have the matching type or the cast throws.
 * Kinds other than 0, 1 and 2 use the default branch.
 */
public final class DispatchingCallback implements lr1 {
    public final byte kind;
    public final Object receiver;

    public DispatchingCallback(Object receiver, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    /**
     * DropTarget and node are not stored. Only holder is kept, with kind 0.
     */
    public DispatchingCallback(p81 dropTarget, u81 node, jt3 holder) {
        this.kind = 0;
        this.receiver = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            case 0: {
                jt3 holder = (jt3) receiver;
                u81 node = (u81) obj;
                u15 action;
                // Nodes with q false skip their whole subtree. Others have a non-null t reported,
                // then cleared.
                if (!node.q) {
                    action = u15.SkipSubtreeAndContinueTraversal;
                } else {
                    if (node.t != null) {
                        e52.b("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                    }
                    node.t = null;
                    holder.d = holder.d;
                    action = u15.ContinueTraversal;
                }
                return action;
            }
            case 1: {
                o52 owner = (o52) receiver;
                v63 entry = (v63) obj;
                // Entry.a() runs even when the entry is not in the list.
                entry.a();
                h23 entries = owner.d;
                Object[] content = entries.d;
                int count = entries.f;
                int index = 0;
                // Find the entry in the list, or -1 when it is absent.
                while (true) {
                    if (index >= count) {
                        index = -1;
                        break;
                    }
                    if (w72.b((rb5) content[index], entry)) {
                        break;
                    }
                    index++;
                }
                // Only the first matching entry is removed.
                if (index >= 0) {
                    entries.l(index);
                }
                // Owner.b fires whenever the list is empty afterwards, including when it was
                // already empty.
                if (entries.f == 0) {
                    owner.b.invoke();
                }
                return m45.a;
            }
            case 2:
                return ((zr2$b) receiver).b((Integer) obj);
            default: {
                n92 callback = (n92) receiver;
                boolean value = (Boolean) obj;
                ((lr1) callback).invoke(new md4(value));
                return m45.a;
            }
        }
    }
}
