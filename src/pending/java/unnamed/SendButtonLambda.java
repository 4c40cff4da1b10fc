package unnamed;

public final class SendButtonLambda implements Function3 {

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        ComposeScope composeScope = (ComposeScope) scopeObj;
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;

        // Runs the content only when shouldExecute allows it. Otherwise the group is skipped.
        boolean shouldExecuteTextBlock = composer.shouldExecute(changed & 1, (changed & 17) != 16);

        if (shouldExecuteTextBlock) {
            // Icon, then an 8-unit spacer, then the label, in that order.
            IconImage.show(
                    PainterResources.load(2131165303, composer, 0),
                    null,
                    null,
                    0L,
                    composer,
                    56,
                    12
            );

            Spacers.place(composer, SizeModifiers.width(Modifier2.Companion.INSTANCE, 8.0f));

            AppText.show(
                    "Enviar",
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
                    ((AppTheme) composer.consume(AppTypography.LOCAL)).labelStyle,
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
