package unnamed;

public final class CancelButtonLambda implements as1 {
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        f14 scope = (f14) scopeArg;
        vq0 composer = (vq0) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        scope.getClass();
        // Render only when the inputs changed, otherwise skip the group
        if (composer.z(intValue & 1, (intValue & 17) != 16)) {
            cx4.b("Cancelar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((v35) composer.E(x35.a)).m, composer, 6, 0, 131070);
        } else {
            composer.s();
        }
        return m45.a;
    }
}
