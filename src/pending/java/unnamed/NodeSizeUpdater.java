package unnamed;

public final class NodeSizeUpdater implements jr1 {
    public final androidx.compose.ui.node.g node;
    public final long originX;
    public final long originY;
    public final aj3 owner;

    public NodeSizeUpdater(androidx.compose.ui.node.g node, long originX, long originY, aj3 owner) {
        this.node = node;
        this.originX = originX;
        this.originY = originY;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        androidx.compose.ui.node.g node = this.node;
        // These fields are written before block runs, so the callback sees d cleared and e and f
        // set to the stored origin.
        node.F0().d = false;
        node.F0().e = this.originX;
        node.F0().f = this.originY;
        lr1<k14, m45> block = this.owner.d.n();
        // A null block is allowed, and the fields are still updated.
        if (block != null) {
            block.invoke(node.F0());
        }
        return m45.a;
    }
}
