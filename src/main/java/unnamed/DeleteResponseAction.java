/*
 * Callback that deletes a stored answer: it clears the view model's selected item, starts
 * DeleteResponseTask with the note id and the item's question, and posts a confirmation message.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

public final class DeleteResponseAction
implements Function0 {
    public final MainViewModel viewModel;
    public final long noteId;
    public final GuideItem request;

    public DeleteResponseAction(MainViewModel mainViewModel, long l, GuideItem guideItem) {
        this.viewModel = mainViewModel;
        this.noteId = l;
        this.request = guideItem;
    }

    @Override
    public final Object invoke() {
        String string = this.request.question;
        MainViewModel mainViewModel = this.viewModel;
        long l = this.noteId;
        mainViewModel.getClass();
        string.getClass();
        mainViewModel.setSelectedItem(null);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The task runs on the IO scheduler in the view model's scope, so it is cancelled with the
        // view model. Invoke does not wait for it, so the message below is posted before the
        // delete finishes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), DefaultIoScheduler.INSTANCE, CoroutineStart.DEFAULT, new DeleteResponseTask(mainViewModel, l, string, null));
        MainViewModel.postAssistantMessage(mainViewModel, "Apaguei essa resposta.");
        return Unit.INSTANCE;
    }
}
