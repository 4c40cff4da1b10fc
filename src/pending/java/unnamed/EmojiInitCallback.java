package unnamed;

import androidx.compose.runtime.MutableState;

// Publishes the emoji loading outcome to the holder.
public final class EmojiInitCallback extends androidx.emoji2.text.d.f {
    public final MutableState state;
    public final EmojiReadinessHolder holder;

    public EmojiInitCallback(MutableState state, EmojiReadinessHolder holder) {
        this.state = state;
        this.holder = holder;
    }

    @Override
    public final void a() {
        this.holder.loadState = LoadFailedState.INSTANCE;
    }

    @Override
    public final void b() {
        this.state.setValue(Boolean.TRUE);
        this.holder.loadState = new ConstantState(Boolean.TRUE);
    }
}
