package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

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
        // beforeStart always runs. Without location permission only the flag is raised, and
        // listening does not start.
        this.viewModel.beforeStart();
        boolean hasPermission = LocationHelper.hasLocationPermission(this.context);
        if (!hasPermission) {
            this.state.setValue(true);
        } else {
            this.viewModel.startListening();
        }
        return Unit.INSTANCE;
    }
}
