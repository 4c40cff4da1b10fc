/*
 * Composable lambda that shows ScamWarningBanner for the stored view model, passing a FraudWarning
 * built from the command's assessment. The constructor's changed flag is not stored. Each
 * invocation passes the flags from updateChangedFlags(9) and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReminderInvoker implements Function2 {
    public final MainViewModel state;
    public final Command.ShowFraud callback;

    public ReminderInvoker(MainViewModel state, Command.ShowFraud callback, int changed) {
        this.state = state;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        ConversationScreenKtKt.ScamWarningBanner(state, new AppDialog.FraudWarning(callback.assessment), (Composer) o, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
