package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The semantics of a status text: its value said as the node's state, in a polite live region, so a
 * screen reader tells it again when it changes. A reading: R8 named the kept SemanticsPropertiesKt
 * members in their sorted order (as CollectionsKt's and StringsKt's are named), and ha4.h is a
 * string setter after ha4.e, which is after ha4.c (setContentDescription) and lost its one constant
 * argument: stateDescription and liveRegion (Polite, the one mode the app sets).
 */
public final class StringConfigFunction implements Function1 {
    public final String value;

    public StringConfigFunction(String str) {
        this.value = str;
    }

    /**
     * setStateDescription applies value before the live region is set on the same receiver.
     */
    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver keyValueSetter = (SemanticsPropertyReceiver) obj;
        keyValueSetter.getClass();
        SemanticsPropertiesKt.setStateDescription(keyValueSetter, this.value);
        ConversationsCalls.politeLiveRegion(keyValueSetter);
        return Unit.INSTANCE;
    }
}
