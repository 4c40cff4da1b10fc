package unnamed;

public final class ReminderInvoker implements zr1 {
    public final MainViewModel state;
    public final Command.ShowFraud callback;

    public ReminderInvoker(MainViewModel state, Command.ShowFraud callback, int changed) {
        this.state = state;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        ConversationScreenKt.ScamWarningBanner(state, callback, (vq0) o, ih1.g(9));
        return m45.a;
    }
}
