package unnamed;

import android.content.Context;

public final class ConditionalStartAction
implements Function0 {
    public final Context context;
    public final MutableFlag state;
    public final MainViewModel viewModel;

    public ConditionalStartAction(MainViewModel mainViewModel, MutableFlag mutableFlag, Context context) {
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
