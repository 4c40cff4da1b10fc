package unnamed;

// Renders the "Bloquear todos os grupos" text.
public final class BlockAllGroupsHandler implements TriFunction {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UiComposer composer;
        UiComposer composerArg = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        composer = composerArg;
        if (composer.shouldRender(1 & intValue, (intValue & 17) != 16)) {
            ToastFactory.show("Bloquear todos os grupos", null, Palette.TEXT, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((AppColorScheme) composer.consume(ColorSchemeKey.LOCAL)).primaryText, composer, 6, 0, 131066);
        } else {
            composer.skipToEnd();
        }
        return UnitValue.INSTANCE;
    }
}
