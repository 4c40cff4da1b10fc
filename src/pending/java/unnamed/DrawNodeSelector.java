package unnamed;

public final class DrawNodeSelector implements Function1 {
    public final byte kind;

    public DrawNodeSelector(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 maps a history entry to its screen; kind 1 ignores its string and returns "?";
        // any other kind acts on a node.
        switch (this.kind) {
            case 0:
                HistoryEntry historyEntry = (HistoryEntry) obj;
                // getClass fails fast on null input.
                historyEntry.getClass();
                return historyEntry.screen;
            case 1:
                ((String) obj).getClass();
                return "?";
            default:
                androidx.compose.ui.node.e node = (androidx.compose.ui.node.e) obj;
                if (node.b()) {
                    node.e0(false);
                }
                return Unit.INSTANCE;
        }
    }
}
