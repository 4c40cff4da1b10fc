package unnamed;

/**
 * Accessibility semantics for the assistant button. The description and action label follow the
 * listening flag, and both labels act on the same assistantState.
 */
public final class VoiceToggleSemantics implements Function1 {
    public final boolean listening;
    public final MutableFlag assistantState;

    public VoiceToggleSemantics(boolean listening, MutableFlag mutableFlag) {
        this.listening = listening;
        this.assistantState = mutableFlag;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyValueSetter semantics = (KeyValueSetter) obj;
        // Fails with a NullPointerException on null input before any property is set.
        semantics.getClass();
        SemanticsPropertiesKt.setRole(semantics, 0);
        SemanticsPropertiesKt.setContentDescription(semantics, this.listening ? "Ouvindo. Toque para terminar." : "Falar com o assistente");
        semantics.set(SemanticsActionKeys.MAIN_ACTION, new LabeledAction<>(this.listening ? "terminar" : "falar", new StateAction(this.assistantState, (byte) 1)));
        return Unit.INSTANCE;
    }
}
