package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SimPromptLambda implements Function2 {
    public final Function1 update;
    public final MutableState shown;

    public SimPromptLambda(Function1 eventCallback, MutableState mutableFlag) {
        this.update = eventCallback;
        this.shown = mutableFlag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The second argument is true unless the low two bits of intValue equal 2; when the call
        // returns false, composer.skipToGroupEnd() runs instead of building the card.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Integer valueOf = 2131165303;
            Function1 update = this.update;
            boolean updateChanged = composer.changed(update);
            Object next = composer.rememberedValue();
            // A new PromptAction is built only when composer.changed(update) is true or the value
            // read back is the Composer.Companion.getEmpty() marker; otherwise the earlier one is reused.
            if (updateChanged || next == Composer.Companion.getEmpty()) {
                next = new PromptAction(update, this.shown, (byte) 0);
                composer.updateRememberedValue(next);
            }
            ComponentsKt.ActionCard("Sim, em tudo", valueOf, (Function0) next, null, 0L, 0L, null, 56, null, false, composer, 12582918, 888);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
