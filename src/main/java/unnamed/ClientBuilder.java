/*
 * Builds the module-install API client. The options must be Api.ApiOptions.NoOptions, or the cast
 * throws ClassCastException. The context, looper, settings and both listeners pass straight to a
 * new ModuleInstallClient together with the fixed value 308.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class ClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options, ConnectionCallbacks callbacks, OnConnectionFailedListener failureListener) {
        Api.ApiOptions.NoOptions noOptions = (Api.ApiOptions.NoOptions) options;
        return new ModuleInstallClient(context, looper, 308, settings, callbacks, failureListener);
    }
}
