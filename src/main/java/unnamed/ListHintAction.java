/*
 * Compose semantics block that sets an accessibility content description. The description is the
 * unread text HomeScreenKt builds for titleRes, followed by a fixed sentence inviting the user to
 * tap to see the list.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListHintAction implements Function1 {
    public final int titleRes;

    public ListHintAction(int titleRes) {
        this.titleRes = titleRes;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
        // getClass() only forces a null check on the receiver before its semantics are written.
        semantics.getClass();
        SemanticsPropertiesKt.setContentDescription(semantics, HomeScreenKt.unreadText(this.titleRes).concat(". Toque para ver a lista."));
        return Unit.INSTANCE;
    }
}
