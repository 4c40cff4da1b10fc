/*
 * Zero-argument callback whose behaviour is picked by kind, with target and value supplying what
 * each kind works on. Kind 0 stores the result of another function into a Kotlin ObjectRef. Kind 1
 * writes a copy of a monthly recurrence with month-end rule LAST_DAY into a MutableState. Any
 * other kind has the view model show a flow item's text and then speak that item.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class CallbackRunnable implements Function0 {

    public final byte kind;

    public final Object target;
    public final Object value;

    public CallbackRunnable(Object target, Object value, byte kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        final Object value = this.value;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                ((Ref.ObjectRef) target).element = ((Function0) value).invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                Recurrence.Monthly monthly = (Recurrence.Monthly) target;
                ((MutableState) value).setValue(Recurrence.Monthly.copy(monthly, 0, MonthEndRule.LAST_DAY, 1));
                return Unit.INSTANCE;
            }
            default: {
                MainViewModel vm = (MainViewModel) target;
                FlowItem item = (FlowItem) value;
                vm.showReadText(item.text);
                vm.speakNote(item);
                return Unit.INSTANCE;
            }
        }
    }
}
