/*
 * Reports emoji readiness as a State<Boolean>, either fixed or one that flips to true through an
 * EmojiInitCallback once loading finishes.
 */
package unnamed;
import androidx.emoji2.text.EmojiCompat;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

// Tracks whether emoji support has finished loading.
public final class EmojiReadinessHolder {
    public State<Boolean> loadState;

    /**
     * Each call made while loading is still in progress registers a new callback and returns a new
     * state object.
     */
    public final State<Boolean> checkReady() {
        if (!EmojiCompat.isConfigured()) {
            return new ConstantState(Boolean.FALSE);
        }
        EmojiCompat emoji = EmojiCompat.get();
        // Load state 1 gives a fixed true with no callback.
        if (emoji.getLoadState() == 1) {
            return new ConstantState(Boolean.TRUE);
        }
        MutableState readyState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        emoji.registerInitCallback(new EmojiInitCallback(readyState, this));
        return readyState;
    }
}
