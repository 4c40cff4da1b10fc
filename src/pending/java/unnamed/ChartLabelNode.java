package unnamed;

import java.util.List;

public final class ChartLabelNode extends px<ChartLabelNode> {
    public final nw4 anchor;
    public final hx4 hint;

    public ChartLabelNode(nw4 anchor, ra3 ra3, hx4 hint, ux4 ux4) {
        super(
                anchor.a,
                anchor.b,
                hint == null ? null : hint.a,
                ra3,
                ux4);
        this.anchor = anchor;
        this.hint = hint;
    }

    public List<rc1> buildItems(lr1<? super ChartLabelNode, ? extends rc1> builder) {
        // When vx4.c(f) is false, builder is never called and a fixed two-item list is returned
        // instead.
        if (!vx4.c(f)) {
            return i40.k(new rc1[]{new hh0("", 0), new xb4(vx4.f(f), vx4.f(f))});
        }

        rc1 command = builder.invoke(this);

        // A null command gives a null result, not an empty list.
        return command == null ? null : i40.j(command);
    }

    public int computeOffset(hx4 hint, int rowOffset) {
        // Without a tree or a container, hitBounds falls back to bt3.e.
        mb2 tree = hint.b;
        gx4 layout = hint.a;
        bt3 hitBounds;
        if (tree != null) {
            mb2 container = hint.c;
            if (container != null) {
                hitBounds = container.W(tree, true);
            } else {
                hitBounds = null;
            }
            if (hitBounds == null) {
                hitBounds = bt3.e;
            }
        } else {
            hitBounds = bt3.e;
        }
        long selection = anchor.b;
        int unused = vx4.c;
        ra3 mapping = this.d;
        // Only the low 32 bits of anchor.b are used as the index.
        bt3 itemBounds = layout.c(mapping.b((int) (selection & 4294967295L)));
        float x = itemBounds.a;
        // y moves by rowOffset times the float in the low 32 bits of hitBounds.c(). A rowOffset of
        // 0 leaves y unchanged.
        float y = itemBounds.b + (rowOffset * (Float.intBitsToFloat((int) (hitBounds.c() & 4294967295L))));
        // x in the high 32 bits, y in the low 32 bits
        long packed = (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 4294967295L);
        return mapping.a(layout.b.g(packed));
    }
}
