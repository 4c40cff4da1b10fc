/*
 * Packs two arguments and a kind tag into one no-argument callback. invoke switches on the tag: it
 * either forwards a touch event to a key handler or moves a monthly recurrence's day forward by
 * one and stores the result in a Compose state.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionWrapper implements Function0 {

    public final Object firstArg;

    public final Object secondArg;

    /**
     * Tag 0 takes the touch branch, and any other value takes the monthly branch. firstArg and
     * secondArg are cast to match the chosen branch.
     */
    public final byte kind;


    public ActionWrapper(Object firstArg, Object secondArg, byte kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (kind) {
            case 0:
                return KeyHandler.onTouch((KeyHandler) first, (MotionEvent) second);
            default: {
                Recurrence.Monthly monthly = (Recurrence.Monthly) first;
                MutableState mutableFlag = (MutableState) second;
                int next = monthly.day + 1;
                // The day is capped at 31. Day 30 becomes 31, and day 31 stays 31 instead of
                // becoming 32.
                int day = next > 31 ? 31 : next;
                mutableFlag.setValue(Recurrence.Monthly.copy(monthly, day, null, 2));
                return Unit.INSTANCE;
            }
        }
    }
}
