package unnamed;

import android.content.Context;

public final class PermissionCheckAction implements Function0 {
    public final Context context;
    public final MainViewModel viewModel;
    public final MutableFlag permissionState;

    public PermissionCheckAction(MainViewModel mainViewModel, MutableFlag mutableFlag, Context context2) {
        this.context = context2;
        this.viewModel = mainViewModel;
        this.permissionState = mutableFlag;
    }

    @Override
    public final Object invoke() {
        PermissionRequest.Permission permission = PermissionRequest.Permission.INSTANCE;
        LocationHelper.COMPANION.getClass();
        // With the permission already granted, proceed runs at once. Otherwise the permission
        // request is put into permissionState and nothing proceeds here.
        if (LocationHelper.isGranted(this.context)) {
            EmergencyScreens.proceed(this.viewModel, permission);
        } else {
            this.permissionState.setValue(permission);
        }
        return Unit.INSTANCE;
    }
}
