package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SimPromptLambda implements Function2 {
    public final Function1 navState;
    public final MutableState actions;

    public SimPromptLambda(Function1 eventCallback, MutableState mutableFlag) {
        this.navState = eventCallback;
        this.actions = mutableFlag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The second argument is true unless the low two bits of intValue equal 2; when the call
        // returns false, composer.skipToGroupEnd() runs instead of building the card.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Integer valueOf = 2131165303;
            Function1 navState = this.navState;
            boolean nav = composer.changed(navState);
            Object next = composer.rememberedValue();
            // A new PromptAction is built only when composer.changed(navState) is true or the value
            // read back is the Composer.Companion.getEmpty() marker; otherwise the earlier one is reused.
            if (nav || next == Composer.Companion.getEmpty()) {
                next = new PromptAction(navState, this.actions, (byte) 0);
                composer.updateRememberedValue(next);
            }
            ComponentsKt.ActionCard("Sim, em tudo", valueOf, (Function0) next, null, 0L, 0L, null, 56, null, false, composer, 12582918, 888);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
