package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client createClient(Context context, Looper looper, ClientSettings settings, Object options, SessionState callbacks, SessionState failureListener) {
        Api.ApiOptions.NoOptions noOptions = (Api.ApiOptions.NoOptions) options;
        // options must be NoOptions, or the cast throws ClassCastException. 308 is passed through
        // unchanged.
        return new ModuleInstallClient(context, looper, 308, settings, callbacks, failureListener);
    }
}
