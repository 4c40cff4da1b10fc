package unnamed;

import java.util.List;

public final class xd2 implements dd2, cg2 {
    public int r;
    public int s;
    public boolean x;
    public final int a_4;
    public final Object b;
    public final int c;
    public final nb2 d;
    public final int e;
    public final int f;
    public final List<xi3> g;
    public final long h;
    public final Object i;
    public final ef2<xd2> j;
    public final long k;
    public final int l;
    public final int m;
    public int q;
    public final int n;
    public final int p;
    public final int o;
    public final long t;
    public long u;
    public int v;
    public int w;

    public xd2(int a_4, Object b, int c, int p, nb2 d, int e, int f, List g, long h, Object i, ef2 j, long k, int l, int m) {
        this.a_4 = a_4;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        // Integer.MIN_VALUE means not yet positioned. o checks for it before placing.
        this.q = Integer.MIN_VALUE;
        int size = g.size();
        int maxSize = 0;
        for (int index = 0; index < size; index++) {
            // n is the largest e_3 among the placeables. An empty list gives 0.
            maxSize = Math.max(maxSize, ((xi3) g.get(index)).e_3);
        }
        this.n = maxSize;
        this.p = p;
        this.o = this.n;
        // Packs c into the high 32 bits and o into the low 32. For example, c=100 and o=40 gives
        // (100L << 32) | 40.
        this.t = (long) this.c << 32 | this.o & 0xffffffffL;
        this.u = 0L;
        // These stay -1 until p supplies values. m always passes -1.
        this.v = -1;
        this.w = -1;
    }

    @Override
    public final long a() {
        return this.t;
    }

    @Override
    public final int b() {
        return this.m;
    }

    @Override
    public final int c() {
        return this.o;
    }

    @Override
    public final long d() {
        return this.k;
    }

    @Override
    public final List<xi3> e() {
        return this.g;
    }

    @Override
    public final int f() {
        return this.v;
    }

    @Override
    public final int g() {
        return this.p;
    }

    @Override
    public final int getIndex() {
        return this.a_4;
    }

    @Override
    public final Object getKey() {
        return this.b;
    }

    /**
     * The index is ignored, so every index gets the item's single offset.
     */
    @Override
    public final long h(int index) {
        return this.u;
    }

    @Override
    public final int i() {
        return this.l;
    }

    @Override
    public final void j() {
        this.x = true;
    }

    @Override
    public final long k() {
        return this.u;
    }

    @Override
    public final int l() {
        return this.w;
    }

    @Override
    public final void m(int mainAxisOffset, int crossAxisOffset, int crossAxisLayoutSize, int mainAxisLayoutSize) {
        p(mainAxisOffset, crossAxisOffset, crossAxisLayoutSize, mainAxisLayoutSize, -1, -1);
    }

    public final int n() {
        // o plus p. For example, 40 + 8 = 48.
        return this.o + this.p;
    }

    public final void o(xi3.a scope, boolean z) {
        if (this.q == Integer.MIN_VALUE) {
            h52.a("position() should be called first");
        }
        List<xi3> list = this.g;
        int size = list.size();
        for (int index = 0; index < size; index++) {
            xi3 placeable = list.get(index);
            int minOffset = this.r - placeable.e_3;
            int maxOffset = this.s;
            long offset = this.u;
            cf2 animation = this.j.a(index, this.b);
            ru1 layer = null;
            if (animation != null) {
                // With z set, the animation's j is moved to the current offset and the item is
                // placed there without animating.
                if (z) {
                    animation.j = offset;
                } else {
                    // When animation.j equals the sentinel, the current offset is used instead.
                    // That value is then combined by n62.c with the animation's current value.
                    long target = n62.c(!n62.a(animation.j, 9223372034707292159L) ? animation.j : offset, ((n62) animation.n.getValue()).a);
                    int start = (int) (offset & 0xffffffffL);
                    // stops the running animation when the item stays outside the visible bounds
                    if ((start <= minOffset && (int) (target & 0xffffffffL) <= minOffset || start >= maxOffset && (int) (target & 0xffffffffL) >= maxOffset)
                            && (Boolean) animation.d.getValue()) {
                        r30.b(animation.a, null, null, new df2(animation, null), 3);
                    }
                    offset = target;
                }
                layer = animation.k;
            }
            // h is applied after the animation, so it shifts animated and static items alike.
            long position = n62.c(offset, this.h);
            if (!z && animation != null) {
                animation.i = position;
            }
            if (layer != null) {
                scope.j(placeable);
                placeable.l0(n62.c(position, placeable.h_2), 0.0f, layer);
            } else {
                xi3.a.y(scope, placeable, position);
            }
        }
    }

    public final void p(int mainAxisOffset, int crossAxisOffset, int crossAxisLayoutSize, int q, int v, int w) {
        this.q = q;
        // The high 32 bits hold the cross position and the low 32 bits the main offset. The mask
        // stops a negative offset from filling the high half. In Rtl the cross position mirrors:
        // layout 400, offset 50 and c 100 give 250.
        this.u = (long) (this.d == nb2.Rtl ? crossAxisLayoutSize - crossAxisOffset - this.c : crossAxisOffset) << 32 | mainAxisOffset & 0xffffffffL;
        this.v = v;
        this.w = w;
        // The bounds reach e before the start and f past q.
        this.r = -this.e;
        this.s = q + this.f;
    }
}
