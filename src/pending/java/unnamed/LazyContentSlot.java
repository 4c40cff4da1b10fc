package unnamed;

/**
 * Emits a layout node whose child is the most recent non-null content; a call with null content
 * keeps showing the earlier one.
 */
public final class LazyContentSlot implements as1 {
    public final zr1<vq0, Integer, m45> content;
    public final long color;

    public LazyContentSlot(long color, zr1 content) {
        this.content = content;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        jl scope = (jl) obj;
        vq0 composer = (vq0) obj2;
        ((Number) obj3).intValue();
        kf3 compositionLocal = pd0.a_4;
        zr1<vq0, Integer, m45> content = this.content;
        ek0 slot;
        // Both branches open and close a group with distinct keys, so J and A stay paired on
        // either path.
        if (content != null) {
            composer.J(1575390813);
            slot = fk0.b(-237350650, new od0(color, content), composer);
            composer.A();
        } else {
            composer.J(1575618259);
            composer.A();
            slot = null;
        }
        // The latest non-null content is remembered and emitted inside a layout node
        Object remembered = composer.e();
        if (remembered == vq0.a.a) {
            remembered = rb2.e(slot);
            composer.B(remembered);
        }
        e23 slotState = (e23) remembered;
        if (slot != null) {
            slotState.setValue(slot);
        }
        ks2 measurePolicy = v00.c(b8.a.e, false);
        int keyHash = composer.C();
        ph3 locals = composer.w();
        zw2 modifier = uq0.c(composer, zw2.a.d);
        iq0.b.getClass();
        // When q() returns null the call throws before any node is started.
        if (composer.q() == null) {
            km.d();
            throw null;
        }
        composer.p();
        if (composer.k()) {
            composer.j(androidx.compose.ui.node.e.V);
        } else {
            composer.y();
        }
        z10.d(composer, iq0.a.e, measurePolicy);
        z10.d(composer, iq0.a.d, locals);
        // The key hash is rewritten only when k() is true or w72.b reports a mismatch with the
        // stored value.
        if (composer.k() || !w72.b(composer.e(), keyHash)) {
            q7.b(keyHash, composer, keyHash, iq0.a.f);
        }
        z10.d(composer, iq0.a.c, modifier);
        zr1 value = (zr1) slotState.getValue();
        // A null value still opens a group, which the A call below closes.
        if (value == null) {
            composer.J(-1538103400);
        } else {
            composer.J(-326710903);
            value.invoke(composer, 0);
        }
        composer.A();
        composer.H();
        return m45.a;
    }
}
