package unnamed;

public final class GroupMuteConfirm implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ToastFactory.text(
                    "As mensagens desse grupo não vão mais ser avisadas nem lidas. Dá para desfazer em Ajustes, no botão Grupos.",
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    ((AppTheme) composer.consume(AppTypography.local)).bodyStyle,
                    composer,
                    6,
                    0,
                    131070
            );
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
