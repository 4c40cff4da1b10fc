package unnamed;

public final class IconPaddingLambda implements as1 {
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        qe2 scope = (qe2) scopeArg;
        vq0 composer = (vq0) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        scope.getClass();
        // Render only when the inputs changed, otherwise skip the group
        if (composer.z(intValue & 1, (intValue & 17) != 16)) {
            hk1.c(composer, gg4.i(zw2.a.d, 8.0f));
        } else {
            composer.s();
        }
        return m45.a;
    }
}
