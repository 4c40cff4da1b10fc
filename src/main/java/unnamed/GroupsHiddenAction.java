/*
 * Hides the dialog by setting its visibility state to false, turns on blocking of every group in
 * the view model, and then shows a message telling the user where to unblock a single group again.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GroupsHiddenAction implements Function0 {
    public final MainViewModel viewModel;
    public final MutableState dialogVisible;

    public GroupsHiddenAction(MainViewModel viewModel, MutableState dialogVisible) {
        this.viewModel = viewModel;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object invoke() {
        dialogVisible.setValue(Boolean.FALSE);
        MainViewModel viewModel = this.viewModel;
        viewModel.setBlockAllGroups(true);
        MainViewModel.showMessage(viewModel, "Pronto. Os grupos não vão mais aparecer nem ser lidos. Para liberar algum, como o da família, vá em Ajustes, Grupos.");
        return Unit.INSTANCE;
    }
}
