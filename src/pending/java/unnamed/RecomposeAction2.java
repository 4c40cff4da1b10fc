/*
 * Composes UiStateContent.show again with the stored state and content. The incoming flags are
 * ignored beyond a null check; instead, the stored changedFlags with bit 1 set go through
 * ChangedFlags.update.
 */
package unnamed;

public final class RecomposeAction2 implements Function2 {
    public final UiState state;
    public final ComposeBlock content;
    public final int changedFlags;

    public RecomposeAction2(UiState state, ComposeBlock content, int changedFlags) {
        this.state = state;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        int flags = ChangedFlags.update(this.changedFlags | 1);
        UiStateContent.show(this.state, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
