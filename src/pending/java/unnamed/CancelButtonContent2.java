package unnamed;

/**
 * Button content showing the fixed text Cancelar.
 */
public final class CancelButtonContent2 implements TriFunction {
    public CancelButtonContent2() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeScope rowScope = (ComposeScope) obj;
        vq0 composer = (vq0) obj2;
        int changed = ((Integer) obj3).intValue();
        rowScope.getClass();
        // (changed & 17) != 16 is false only when bit 16 is set and bit 1 is clear; the text is
        // then skipped and s() is called.
        if (composer.z(changed & 1, (changed & 17) != 16)) {
            TextKt3.b("Cancelar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((v35) composer.E(x35.a)).m, composer, 6, 0, 131070);
        } else {
            composer.s();
        }
        return m45.a;
    }
}
