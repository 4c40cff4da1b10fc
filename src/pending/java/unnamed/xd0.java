package unnamed;

/**
 * Element that creates a be0 node once and afterwards updates that node through o2 instead of
 * creating a new one.
 */
final class xd0 extends hx2<be0> {
    public final j13 d;
    public final e42 e;
    public final boolean f;
    public final boolean g;
    public final String h;
    public final qy3 i;
    public final jr1<m45> j;

    public xd0() {
        super();
        throw null;
    }

    public xd0(j13 d, ny3 e, boolean f, boolean g, String h, qy3 i, jr1 j) {
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }

    @Override
    public final zw2.c d() {
        return new be0(this.d, this.e, this.f, this.g, this.h, this.i, this.j);
    }

    @Override
    public final void f(zw2.c c) {
        n node = (be0) c;
        node.o2(this.d, this.e, this.f, this.g, this.h, this.i, this.j);
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31 in the order equals compares them. i contributes
        // only its field a.
        int result = (this.d != null ? this.d.hashCode() : 0) * 31;
        int flagsHash = MathTextUtils.combineHash(MathTextUtils.combineHash((result + (this.e != null ? this.e.hashCode() : 0)) * 31, 31, this.f), 31, this.g);
        int labelHash = (flagsHash + (this.h != null ? this.h.hashCode() : 0)) * 31;
        int roleHash = (labelHash + (this.i != null ? Integer.hashCode(this.i.a) : 0)) * 31;
        return this.j.hashCode() + roleHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || xd0.class != obj.getClass()) {
            return false;
        }
        xd0 other = (xd0) obj;
        // j matches only the same instance, so passing a new j each time counts as a change.
        return w72.b(this.d, other.d) && w72.b(this.e, other.e) && this.f == other.f && this.g == other.g && w72.b(this.h, other.h) && w72.b(this.i, other.i) && this.j == other.j;
    }
}
