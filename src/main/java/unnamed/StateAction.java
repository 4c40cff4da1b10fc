package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/**
 * An action that runs the function [state] holds and reports it handled. The first
 * commit creates it as the talk button's click for a screen reader (VoiceToggleSemantics, kind 1):
 * the state is TalkButton's current onRelease, the callback a tap runs. No file names another kind.
 */
public final class StateAction implements Function0<Boolean> {
    public final State state;
    public final byte kind;

    public StateAction(State state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Boolean invoke() {
        ((Function0) this.state.getValue()).invoke();
        return Boolean.TRUE;
    }
}
