/*
 * One Function0 that runs one of three actions, chosen by kind, with its two arguments held
 * untyped and cast per case.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import unnamed.Recurrence.Monthly;

public final class DispatchingAction implements Function0 {
    // Selects which action invoke() runs.
    public final byte kind;
    public final Object first;
    public final Object second;

    public DispatchingAction(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        // Kind 0 dispatches the key event to the handler, and kind 1 stores a derived state over
        // the second argument's lambda into the ref. Any other kind steps a monthly recurrence
        // back one day.
        switch (this.kind) {
            case 0:
                return KeyHandler.dispatchKey((KeyHandler) this.first, (KeyEvent) this.second);
            case 1:
                ((Ref.ObjectRef) this.first).element = SnapshotStateKt.derivedStateOf(SnapshotStateKt.structuralEqualityPolicy(), (Function0) this.second);
                return Unit.INSTANCE;
            default:
                Monthly monthly = (Monthly) this.first;
                MutableState mutableFlag = (MutableState) this.second;
                // The day is decremented and floored at 1: day 5 becomes 4, and day 1 stays 1. The
                // copy holding the new day is then written to the state.
                int i = monthly.day - 1;
                if (i < 1) {
                    i = 1;
                }
                mutableFlag.setValue(Monthly.copy(monthly, i, null, 2));
                return Unit.INSTANCE;
        }
    }
}
