// Stands in for Play services' moduleinstall.internal.zal, the RemoteCall of ModuleInstallApiClient.checkOptionalModules
// (areModulesAvailable): the library's zal only takes its own client class zay, so this one takes the app's copy.
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class lj5 implements RemoteCall<ModuleInstallClient, TaskCompletionSource> {
    /** The API client the call was made through. */
    public final ModuleInstallApiClient api;
    /** The features asked about. */
    public final ApiFeatureRequest request;

    public lj5(ModuleInstallApiClient api, ApiFeatureRequest request) {
        this.api = api;
        this.request = request;
    }

    /** Asks the connected service whether the features are available; its answer completes the task. */
    @Override
    public void accept(ModuleInstallClient client, TaskCompletionSource source) throws RemoteException {
        ((ModuleInstallServiceProxy) client.getService()).areModulesAvailable(new StatusCallback(source), request);
    }
}
