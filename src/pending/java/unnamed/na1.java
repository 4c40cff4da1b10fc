package unnamed;

final class na1 extends hx2<q40> {
    public final lr1<r40, ja1> d;

    public na1(lr1<? super r40, ja1> d) {
        this.d = (lr1<r40, ja1>) d;
    }

    @Override
    public final zw2.c d() {
        return new q40(new r40(), d);
    }

    @Override
    public final boolean equals(Object other) {
        // Two instances are equal only when they hold the very same block instance. hashCode
        // follows the same block.
        if (this == other) {
            return true;
        }
        if (!(other instanceof na1)) {
            return false;
        }
        lr1<r40, ja1> otherBlock = ((na1) other).d;
        return this.d == otherBlock;
    }

    @Override
    public final void f(zw2.c node) {
        q40 cacheNode = (q40) node;
        cacheNode.t = d;
        cacheNode.N();
    }

    @Override
    public final int hashCode() {
        return d.hashCode();
    }
}
