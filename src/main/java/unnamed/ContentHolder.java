package unnamed;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The emergency screen's permission request: the location, answered granted or not. Android 12 and
 * later ignore a request for the precise location alone, so the approximate one is asked with it,
 * as the routes screen does; either one is enough for LocationHelper.
 */
public final class ContentHolder extends ActivityResultContract<String, Boolean> {
    private final ActivityResultContracts.RequestMultiplePermissions request = new ActivityResultContracts.RequestMultiplePermissions();

    private static String[] withApproximate(String permission) {
        return new String[] {permission, "android.permission.ACCESS_COARSE_LOCATION"};
    }

    @Override
    public Intent createIntent(Context context, String permission) {
        return request.createIntent(context, withApproximate(permission));
    }

    @Override
    public SynchronousResult<Boolean> getSynchronousResult(Context context, String permission) {
        return request.getSynchronousResult(context, withApproximate(permission)) == null ? null : new SynchronousResult<>(true);
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        return request.parseResult(resultCode, intent).containsValue(true);
    }
}
