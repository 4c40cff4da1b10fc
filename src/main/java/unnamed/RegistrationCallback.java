package unnamed;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function1;

public final class RegistrationCallback implements Function1 {
    public final TextLinkScope owner;
    public final Function1 listener;

    public RegistrationCallback(TextLinkScope owner, Function1 listener) {
        this.owner = owner;
        this.listener = listener;
    }

    /**
     * Each call adds the listener to owner.c_3 and returns an nx4.b for the same owner and
     * listener.
     * (c_3 is TextLinkScope's annotators list; nx4.b is TextLinkScope.StyleAnnotation's onDispose result.)
     */
    @Override
    public final Object invoke(Object obj) {
        TextLinkScope owner = this.owner;
        SnapshotStateList<Function1> listeners = TextLinkScopeCalls.annotators(owner);
        Function1 listener = this.listener;
        listeners.add(listener);
        return TextLinkScopeCalls.removeOnDispose(owner, listener);
    }
}
