package unnamed;

// Tracks whether emoji support has finished loading.
public final class EmojiReadinessHolder {
    public ValueState<Boolean> loadState;

    public final ValueState<Boolean> checkReady() {
        androidx.emoji2.text.d emoji = androidx.emoji2.text.d.a();
        if (emoji.c() == 1) {
            return new ConstantState(Boolean.TRUE);
        }
        MutableValueState readyState = StateFactory.mutableStateOf(Boolean.FALSE);
        emoji.h(new EmojiInitCallback(readyState, this));
        return readyState;
    }
}
