package unnamed;

/**
 * Runs the given content inside one layout node, built with the lg0 measure policy, the composer's
 * providers and a keyed modifier.
 */
public final class ContentRenderer implements zr1 {
    public final ComposeBlock content;

    public ContentRenderer(ComposeBlock composeBlock) {
        this.content = composeBlock;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        vq0 composer2 = (vq0) composer;
        int intValue = ((Number) num).intValue();
        // The body runs only when z, given the low flag bit and whether bits 0–1 differ from 2,
        // returns true; otherwise only s() runs.
        if (composer2.z(intValue & 1, (intValue & 3) != 2)) {
            ng0 measurePolicy = lg0.a(as.c, b8.a.l, composer2, 0);
            int hashCode = composer2.C();
            ph3 providers = composer2.w();
            zw2 modifier = ComposeHelpersKt2.composeWithKey(composer2, zw2.a.d);
            ComposeNodeFactories.b.getClass();
            if (composer2.q() != null) {
                composer2.p();
                if (composer2.k()) {
                    composer2.j(androidx.compose.ui.node.e.V);
                } else {
                    composer2.y();
                }
                ComposerSetters.d(composer2, ComposeNodeFactories.a.e, measurePolicy);
                ComposerSetters.d(composer2, ComposeNodeFactories.a.d, providers);
                // The hash is rewritten only when k() is true or e() holds a different value, so
                // unchanged nodes skip the write.
                if (composer2.k() || !w72.b(composer2.e(), Integer.valueOf(hashCode))) {
                    q7.b(hashCode, composer2, hashCode, ComposeNodeFactories.a.f);
                }
                ComposerSetters.d(composer2, ComposeNodeFactories.a.c, modifier);
                // Content is emitted after every setter and before H().
                this.content.invoke(pg0.a, composer2, (Object) 6);
                composer2.H();
            } else {
                km.d();
                throw null;
            }
        } else {
            composer2.s();
        }
        return m45.a;
    }
}
