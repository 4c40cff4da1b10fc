// Stands in for the DisposableEffect lambda of foundation's tapPressTextFieldModifier (TextFieldPressGestureFilter.kt),
// which foundation 1.9.4 keeps to itself, under the name the first commit's SwitchableComposable gives it. That
// file creates kind 1 only (this effect); no file tells the group's other kinds.
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class StateEffectLambda implements Function1 {
    public final MutableState pressState;
    public final MutableInteractionSource source;
    public final byte kind;

    public StateEffectLambda(MutableState pressState, MutableInteractionSource source, byte kind) {
        this.pressState = pressState;
        this.source = source;
        this.kind = kind;
    }

    /** On leaving, a press still shown is cancelled on the interaction source and forgotten. */
    @Override
    public final Object invoke(Object scope) {
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                PressInteraction.Press old = (PressInteraction.Press) pressState.getValue();
                if (old != null) {
                    if (source != null) {
                        source.tryEmit(new PressInteraction.Cancel(old));
                    }
                    pressState.setValue(null);
                }
            }
        };
    }
}
