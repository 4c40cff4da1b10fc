package unnamed;

public final class SwitchInvoker implements Callback {
    public final byte kind;
    public final Object target;

    public SwitchInvoker(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // kind decides how target is cast. A target of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                MutableState mutableState = (MutableState)target;
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 1:
                RangeTracker viewModel = (RangeTracker)target;
                return viewModel.current.value() < viewModel.limit.value();
            // Any kind other than 0 or 1 treats target as a Conversation.
            default:
                Conversation chat = (Conversation)target;
                return chat.state.current();
        }
    }
}
