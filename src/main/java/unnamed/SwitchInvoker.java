/*
 * Acts as a zero-argument callback whose behaviour is picked by the kind byte given at
 * construction, applied to one target that must match that kind. Kind 0 clears a MutableState to
 * null, kind 1 checks a ScrollState, and any other kind returns a Conversation's current state
 * value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.ScrollState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchInvoker implements Function0 {
    public final byte kind;
    public final Object target;

    public SwitchInvoker(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                MutableState mutableState = (MutableState)target;
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 1:
                ScrollState viewModel = (ScrollState)target;
                // True while the position is below the maximum, e.g. 120 of 400; false once
                // scrolled to the end.
                return viewModel.getValue() < viewModel.getMaxValue();
            default:
                Conversation chat = (Conversation)target;
                return chat.getState().getValue();
        }
    }
}
