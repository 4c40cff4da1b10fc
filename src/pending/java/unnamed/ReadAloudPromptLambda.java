package unnamed;

public final class ReadAloudPromptLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Integer) obj2).intValue();
        // Draws the prompt title only when shouldExecute allows it. Otherwise the group is skipped
        // unchanged.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            AppText.show("Ler também as mensagens com a voz natural?", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, ((AppTheme) composer.consume(AppTypography.LOCAL)).titleStyle, composer, 6, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
