/*
 * Click handler for sharing location. With location permission granted, it sends
 * UiEvent.ShareLocation to the view model at once. Without permission, it stores that event in the
 * given MutableState instead, and the event is not sent.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionCheckAction implements Function0 {
    public final Context context;
    public final MainViewModel viewModel;
    public final MutableState permissionState;

    public PermissionCheckAction(MainViewModel mainViewModel, MutableState mutableFlag, Context context2) {
        this.context = context2;
        this.viewModel = mainViewModel;
        this.permissionState = mutableFlag;
    }

    @Override
    public final Object invoke() {
        UiEvent.ShareLocation permission = UiEvent.ShareLocation.INSTANCE;
        LocationHelper.INSTANCE.getClass();
        if (LocationHelper.hasLocationPermission(this.context)) {
            EmergencyScreens.onEvent(this.viewModel, permission);
        } else {
            this.permissionState.setValue(permission);
        }
        return Unit.INSTANCE;
    }
}
