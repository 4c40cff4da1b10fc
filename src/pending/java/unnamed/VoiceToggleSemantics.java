package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/**
 * Accessibility semantics for the assistant button. The description and action label follow the
 * listening flag, and both labels act on the same assistantState.
 */
public final class VoiceToggleSemantics implements Function1 {
    public final boolean listening;
    public final MutableState assistantState;

    public VoiceToggleSemantics(boolean listening, MutableState mutableFlag) {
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
