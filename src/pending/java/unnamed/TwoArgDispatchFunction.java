package unnamed;

public final class TwoArgDispatchFunction implements zr1 {
    public final byte kind;

    public TwoArgDispatchFunction(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 sets the density on mk.c of the node. Any other kind shows a fixed text.
        switch (this.kind) {
            case 0:
                androidx.compose.ui.node.e node = (androidx.compose.ui.node.e) obj;
                r41 density = (r41) obj2;
                mk.c(node).setDensity(density);
                return m45.a;
            default:
                vq0 composer = (vq0) obj;
                int changed = ((Integer) obj2).intValue();
                // The text is emitted only when the check passes; otherwise s() is called.
                if (composer.z(changed & 1, (changed & 3) != 2)) {
                    TextKt3.b("As mensagens desse grupo param de aparecer e de ser lidas. Dá para desfazer em Ajustes, Grupos.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((v35) composer.E(x35.a)).j, composer, 6, 0, 131070);
                } else {
                    composer.s();
                }
                return m45.a;
        }
    }
}
