package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAction implements Function0 {
    public final byte kind;
    public final Object target;

    public ResetAction(Object flag, byte kind) {
        this.kind = kind;
        this.target = flag;
    }

    @Override
    public final Object invoke() {
        // Kind 0 clears target to null and kind 1 sets it to false. Any other kind closes target
        // as a TextContextMenuSession, so the target's type must match kind.
        switch (kind) {
            case 0:
                ((MutableState) target).setValue(null);
                break;
            case 1:
                ((MutableState) target).setValue(Boolean.FALSE);
                break;
            default:
                ((TextContextMenuSession)this.target).close();
        }
        return Unit.INSTANCE;
    }
}
