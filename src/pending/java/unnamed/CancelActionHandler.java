package unnamed;

/**
 * Both kinds draw "Cancelar" in the theme's label style. Any kind other than 0 also passes
 * CANCEL_TEXT as the colour.
 */
public final class CancelActionHandler implements TriFunction {
    public final byte kind;

    public CancelActionHandler(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16 ? true : false)) {
                    ToastFactory.text("Cancelar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTheme) composer.consume(AppTypography.LOCAL_THEME)).labelStyle, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16 ? true : false)) {
                    TextStyleSpec labelStyle = ((AppTheme) composer.consume(AppTypography.LOCAL_THEME)).labelStyle;
                    // 131066 differs from 131070 by bit 2, which marks the colour argument as
                    // supplied.
                    ToastFactory.text("Cancelar", null, AppColors.CANCEL_TEXT, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 6, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
