package unnamed;

public final class SimPromptLambda implements Function2 {
    public final EventCallback navState;
    public final MutableFlag actions;

    public SimPromptLambda(EventCallback eventCallback, MutableFlag mutableFlag) {
        this.navState = eventCallback;
        this.actions = mutableFlag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The second argument is true unless the low two bits of intValue equal 2; when the call
        // returns false, composer.s() runs instead of building the card.
        if (composer.z(intValue & 1, (intValue & 3) != 2)) {
            Integer valueOf = 2131165303;
            EventCallback navState = this.navState;
            boolean nav = composer.I(navState);
            Object next = composer.e();
            // A new PromptAction is built only when composer.I(navState) is true or the value read
            // back is the Composer.Companion.a marker; otherwise the earlier one is reused.
            if (nav || next == Composer.Companion.a) {
                next = new PromptAction(navState, this.actions, (byte) 0);
                composer.B(next);
            }
            ComponentsKt.ActionCard("Sim, em tudo", valueOf, (Function0) next, null, 0L, 0L, null, 56, null, false, composer, 12582918, 888);
        } else {
            composer.s();
        }
        return Unit.INSTANCE;
    }
}
