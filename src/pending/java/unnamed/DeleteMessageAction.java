package unnamed;

public final class DeleteMessageAction implements TriFunction {
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        vq0 composer = (vq0) p1;
        int iIntValue = ((Integer) p2).intValue();
        if (composer.z((iIntValue & 1), ((iIntValue & 17) != 16))) {
            ToastFactory.show("Apagar esta resposta", null, Dimens.ICON_SIZE, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((v35) composer.E(ColorSchemeKey.LOCAL)).m, composer, 6, 0, 131066);
        } else {
            composer.s();
        }
        return m45.a;
    }
}
