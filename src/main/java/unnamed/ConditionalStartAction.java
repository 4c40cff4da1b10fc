/*
 * Starts a calculation on the view model, then branches on location permission: without it the
 * shared flag is set to true, and with it the place is saved by voice.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalStartAction
implements Function0 {
    public final Context context;
    public final MutableState state;
    public final MainViewModel viewModel;

    public ConditionalStartAction(MainViewModel mainViewModel, MutableState mutableFlag, Context context) {
        this.viewModel = mainViewModel;
        this.context = context;
        this.state = mutableFlag;
    }

    @Override
    public Object invoke() {
        // Called before the permission check, so it runs on both branches.
        this.viewModel.beginCalculation();
        boolean hasPermission = LocationHelper.hasLocationPermission(this.context);
        if (!hasPermission) {
            this.state.setValue(true);
        } else {
            this.viewModel.savePlaceByVoice();
        }
        return Unit.INSTANCE;
    }
}
