/*
 * Restart callback that Compose runs to redraw a scope. It calls the receiver's render again with
 * the argument and changed flags it captured when it was built.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ChangeHandler2 implements Function2 {

    public final int changed;

    public final Object arg;

    public final ChangeReceiver receiver;

    public ChangeHandler2(ChangeReceiver changeReceiver, Object obj, int i) {
        this.receiver = changeReceiver;
        this.arg = obj;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit is ORed into the captured flags before updateChangedFlags normalises them
        // for render.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        this.receiver.render(this.arg, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
