/*
 * Semantics lambda that sets the messages card's content description, chosen by the enabled flag
 * captured at construction.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The messages card's spoken description. */
public final class zz1 implements Function1 {
    public final boolean enabled;

    public zz1(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Only when enabled is true does the description add the hint to tap a sender's name to
        // hear the message.
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver,
                this.enabled ? "Lista de mensagens. Toque no nome de quem mandou para ouvir." : "Lista de mensagens.");
        return Unit.INSTANCE;
    }
}
