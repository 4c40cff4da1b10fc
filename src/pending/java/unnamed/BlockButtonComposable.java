package unnamed;

/**
 * Draws the "Bloquear" action card bound to the chat view model and the block state.
 */
public final class BlockButtonComposable implements Function2 {
    public final ChatViewModel state;
    public final MutableState onBlock$delegate;

    public BlockButtonComposable(ChatViewModel state, MutableState onBlock) {
        this.state = state;
        this.onBlock$delegate = onBlock;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int changed = (Integer) object2;
        if (composer.z(changed & 1, (changed & 3) != 2)) {
            int iconRes = 2131165304;
            ChatViewModel viewModel = this.state;
            boolean viewModelChanged = composer.i(viewModel);
            Object action = composer.e();
            // A new GroupsHiddenAction is built only when the view model changed or nothing was
            // stored yet; otherwise the stored action is reused, keeping the card's callback
            // stable.
            if (viewModelChanged || action == Composer.Companion.Empty) {
                action = new GroupsHiddenAction(viewModel, this.onBlock$delegate);
                composer.B((Object) action);
            }

            ComponentsKt.ActionCard(
                    "Bloquear",
                    iconRes,
                    (Function0) action,
                    null,
                    ActionCardDefaults.style,
                    0L,
                    null,
                    56,
                    null,
                    false,
                    composer,
                    12582918,
                    872);
        } else {
            composer.s();
        }

        return Unit.INSTANCE;
    }
}
