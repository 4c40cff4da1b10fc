package unnamed;

public final class SlotWrapper implements zr1 {
    public final zr1<vq0, Integer, m45> slot;
    public final zr1<vq0, Integer, m45> content;

    public SlotWrapper(zr1 slot, zr1 content) {
        this.slot = slot;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        vq0 composer = (vq0) obj;
        int flags = ((Number) changed).intValue();
        // The low two bits of flags decide whether the body runs. Any other outcome takes the
        // composer.s() branch instead.
        if (composer.z(flags & 1, (flags & 3) != 2)) {
            zw2 modifier = gf3.g(zw2.a.d, a8.c);
            // The alignment depends on whether the optional slot is present.
            gz.a alignment = this.slot == null ? b8.a.l : b8.a.m;
            zw2 alignedModifier = modifier.i(new k02(alignment));
            ks2 measurePolicy = v00.c(b8.a.a, false);
            int compositeKeyHash = composer.C();
            ph3 localMap = composer.w();
            zw2 materialized = uq0.c(composer, alignedModifier);
            if (composer.q() == null) {
                km.d();
                throw null;
            }
            // Order is fixed: create with j() or reuse with y(), then set policy, locals, key hash
            // and modifier before content runs.
            composer.p();
            if (composer.k()) {
                composer.j(androidx.compose.ui.node.e.V);
            } else {
                composer.y();
            }
            z10.d(composer, iq0.a.e, measurePolicy);
            z10.d(composer, iq0.a.d, localMap);
            // The key hash is written on creation, or when the stored value no longer equals
            // compositeKeyHash.
            if (composer.k() || !w72.b(composer.e(), compositeKeyHash)) {
                q7.b(compositeKeyHash, composer, compositeKeyHash, iq0.a.f);
            }
            z10.d(composer, iq0.a.c, materialized);
            // Content always receives 0 as its flags, whatever this call was given.
            Integer zero = 0;
            this.content.invoke(composer, zero);
            composer.H();
        } else {
            composer.s();
        }
        return m45.a;
    }
}
