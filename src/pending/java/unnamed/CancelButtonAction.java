package unnamed;

public final class CancelButtonAction implements TriFunction {
    @Override
    public final Object invoke(Object receiver, Object p2, Object p3) {
        ComposeScope composeScope = (ComposeScope) receiver;
        Composer composer = (Composer) p2;
        int flags = (Integer) p3;
        composeScope.getClass();
        // The body runs unless (flags & 17) == 16 and the composer allows skipping. It shows
        // "Cancelar" in the scheme's cancel color.
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            ToastFactory.show("Cancelar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((ColorScheme) composer.consume(ColorSchemeKey.KEY)).cancelColor, composer, 6, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
