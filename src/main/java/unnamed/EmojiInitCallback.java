/*
 * Records how emoji initialization ended, on both the shared MutableState and the holder's
 * loadState.
 */
package unnamed;
import androidx.emoji2.text.EmojiCompat;

import androidx.compose.runtime.MutableState;

// Publishes the emoji loading outcome to the holder.
public final class EmojiInitCallback extends EmojiCompat.InitCallback {
    public final MutableState state;
    public final EmojiReadinessHolder holder;

    public EmojiInitCallback(MutableState state, EmojiReadinessHolder holder) {
        this.state = state;
        this.holder = holder;
    }

    @Override
    public final void onFailed(Throwable throwable) {
        // Only loadState changes on failure; the MutableState handed out by checkReady keeps its
        // false value.
        this.holder.loadState = LoadFailedState.INSTANCE;
    }

    @Override
    public final void onInitialized() {
        this.state.setValue(Boolean.TRUE);
        this.holder.loadState = new ConstantState(Boolean.TRUE);
    }
}
