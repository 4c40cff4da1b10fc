package unnamed;

/**
 * Captures ten values so zc2.a can be called again with the same arguments and with the composer
 * given as the first argument.
 */
public final class xc2 implements zr1 {
    public final uv1.a d;
    public final zw2 e;
    public final ne2 f;
    public final kf3 g;
    public final as.i h;
    public final as.e i;
    public final v11 j;
    public final boolean k;
    public final se3 l;
    public final lr1 m;

    public xc2(uv1.a d, zw2 e, ne2 f, kf3 g, as.i h, as.e i, v11 j, boolean k, se3 l, lr1 m, int changed) {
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
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        vq0 composer = (vq0) obj;
        // The second argument is ignored. The flags passed on always come from the same constant.
        int changedFlags = ih1.g(1769473);
        zc2.a(this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, this.l, this.m, composer, changedFlags);
        return m45.a;
    }
}
