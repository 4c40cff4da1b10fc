/*
 * A Function2 taking two floats that saves the view model's pending place. If pendingPlace holds a
 * string, it clears it and launches a SavePlaceTask on the IO dispatcher in viewModelScope. The
 * task gets the place id, the string, the type and both floats, and the view model then shows a
 * confirmation message.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SavePlaceAction implements Function2 {
    public final MainViewModel viewModel;
    public final long placeId;
    public final int placeType;

    public SavePlaceAction(MainViewModel mainViewModel, long j, int i) {
        this.viewModel = mainViewModel;
        this.placeId = j;
        this.placeType = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float floatValue = (Float) obj;
        float floatValue2 = (Float) obj2;
        MainViewModel mainViewModel = this.viewModel;
        String str = (String) mainViewModel.pendingPlace.getValue();
        // With no pending string nothing is launched or shown, and only Unit is returned.
        if (str != null) {
            // The pending value is cleared before the launch. The task receives str, the value
            // read above, not the field.
            mainViewModel.setPendingPlace(null);
            CoroutineScope scope = ViewModelKt.getViewModelScope(mainViewModel);
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, new SavePlaceTask(mainViewModel, this.placeId, str, this.placeType, floatValue, floatValue2, null));
            MainViewModel.showMessage(mainViewModel, "Pronto, marquei. Agora eu mostro esse lugar.");
        }
        return Unit.INSTANCE;
    }
}
