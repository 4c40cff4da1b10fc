package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

// Tracks whether emoji support has finished loading.
public final class EmojiReadinessHolder {
    public State<Boolean> loadState;

    public final State<Boolean> checkReady() {
        androidx.emoji2.text.d emoji = androidx.emoji2.text.d.a();
        if (emoji.c() == 1) {
            return new ConstantState(Boolean.TRUE);
        }
        MutableState readyState = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
        emoji.h(new EmojiInitCallback(readyState, this));
        return readyState;
    }
}
