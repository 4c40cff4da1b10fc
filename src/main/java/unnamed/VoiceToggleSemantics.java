package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Accessibility semantics for the assistant button. The description and action label follow the
 * listening flag, and both labels act on the same assistantState.
 */
public final class VoiceToggleSemantics implements Function1 {
    public final boolean listening;
    public final State assistantState;

    public VoiceToggleSemantics(boolean listening, State mutableFlag) {
        this.listening = listening;
        this.assistantState = mutableFlag;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
        // Fails with a NullPointerException on null input before any property is set.
        semantics.getClass();
        RoleCalls.setRole(semantics, 0);
        SemanticsPropertiesKt.setContentDescription(semantics, this.listening ? "Ouvindo. Toque para terminar." : "Falar com o assistente");
        semantics.set(SemanticsActions.INSTANCE.getOnClick(), new AccessibilityAction<>(this.listening ? "terminar" : "falar", new StateAction(this.assistantState, (byte) 1)));
        return Unit.INSTANCE;
    }
}
