package unnamed;

public final class LogGroupAction implements as1 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        f14 scope = (f14) obj;
        vq0 composer = (vq0) obj2;
        int intValue = ((Integer) obj3).intValue();
        scope.getClass();
        // The second argument is false only when bit 4 of intValue is set and bit 0 is clear.
        if (composer.z(intValue & 1, (intValue & 17) != 16)) {
            dy4 style = ((v35) composer.E(x35.a)).j;
            // Drawn in the subtle text colour with the theme style; other arguments pass through
            // as given.
            cx4.b("Não quero ouvir este grupo", null, AppColors.subtleText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 131066);
        } else {
            composer.s();
        }
        return m45.a;
    }
}
