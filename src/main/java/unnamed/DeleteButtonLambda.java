package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import br.com.ixlavo.meescuta.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeleteButtonLambda implements Function2 {
    public final MainViewModel viewModel;
    public final MutableState pendingContact;

    public DeleteButtonLambda(MainViewModel mainViewModel, MutableState mutableFlag) {
        this.viewModel = mainViewModel;
        this.pendingContact = mutableFlag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // When composer.shouldExecute returns false, the card is not rebuilt and composer.skipToGroupEnd() is called
        // instead.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Integer icon = R.drawable.ic_delete;
            MainViewModel viewModel = this.viewModel;
            boolean stateChanged = composer.changedInstance(viewModel);
            Object action = composer.rememberedValue();
            // The cached action is reused. A new DeleteAction is made only when viewModel differs or
            // the slot holds the empty marker.
            if (stateChanged || action == Composer.Companion.getEmpty()) {
                action = new DeleteAction(viewModel, this.pendingContact, (byte) 2);
                composer.updateRememberedValue(action);
            }
            ComponentsKt.ActionCard("Apagar", icon, (Function0) action, null, AppColors.alert, 0L, null, 56, null, false, composer, 12582918, 872);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
