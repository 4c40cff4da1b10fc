package unnamed;

/**
 * kind 0 draws the "Cancelar" label. Any other kind draws the hint text followed by an 8-unit
 * spacer.
 */
public final class ReminderDialogAction implements TriFunction {
    public final byte kind;

    public ReminderDialogAction(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                // Drawing is skipped when (flags & 17) is 16, which means nothing changed and the
                // composer can skip.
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
                    // Flag 6 marks the text argument as static.
                    ComponentsKt.hintText("Os lembretes ficam s\u00f3 neste celular. Se algu\u00e9m usar \"For\u00e7ar parada\" no Voz Mira, nas configura\u00e7\u00f5es do Android, os avisos param at\u00e9 o app ser aberto de novo.", AppColors.HINT_TEXT, 0L, composer, 6, 4);
                    ReminderIcons.spacer(composer, SizeUtils.size(Modifier2.Companion.INSTANCE, 8.0f));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
