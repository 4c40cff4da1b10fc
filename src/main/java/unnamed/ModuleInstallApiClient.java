/*
 * GoogleApi client for the Play services module-install API that checks whether optional modules
 * are available. A static Api named "ModuleInstall.API" is built once, from a ClientBuilder and a
 * new client key. checkOptionalModules validates its varargs and turns them into an
 * ApiFeatureRequest. If the request lists no features, it answers at once; otherwise it sends a
 * read call through doRead, whose work is the lj5 runner built from this client and the request.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.internal.base.zav;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;

public final class ModuleInstallApiClient extends GoogleApi {
    public static final Api API;

    static {
        Api.ClientKey clientKey = new Api.ClientKey();
        ClientBuilder builder = new ClientBuilder();
        API = new Api("ModuleInstall.API", builder, clientKey);
    }

    public ModuleInstallApiClient(Context context, Api api, Api.ApiOptions options, GoogleApi.Settings settings) {
        super(context, api, options, settings);
    }

    public final Task checkOptionalModules(OptionalModuleApi... apis) {
        int length = apis.length;
        // An empty varargs array fails here, and a null element fails in the loop below, both
        // before any request is built.
        Preconditions.checkArgument(length > 0, "Please provide at least one OptionalModuleApi.");
        for (int i = 0; i < length; i++) {
            Preconditions.checkNotNull(apis[i], "Requested API must not be null.");
        }
        ApiFeatureRequest request = FeatureRequests.of(Arrays.asList(apis), false);
        // When the request's features is empty, the result completes at once with ModuleAvailabilityResponse(true, 0)
        // and no remote call.
        if (request.getApiFeatures().isEmpty()) {
            return Tasks.forResult(new ModuleAvailabilityResponse(true, 0));
        }
        // The auto-resolve flag and method key are set twice, so only the last values, false and 27301, reach build().
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.setAutoResolveMissingFeatures(true);
        builder.setMethodKey(0);
        // The call declares a single required feature, zav.zaa, which the connected service has to
        // support.
        builder.setFeatures(new Feature[]{zav.zaa});
        builder.setMethodKey(27301);
        builder.setAutoResolveMissingFeatures(false);
        // run registers lj5, holding this client and the request, as the code executed against the
        // connected service.
        builder.run(new lj5(this, request));
        // doRead queues the built call and returns its Task; the caller gets the result from that
        // Task.
        return doRead(builder.build());
    }
}
