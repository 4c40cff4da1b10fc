package unnamed;

import android.os.Bundle;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * Only carries the callbacks to ConnectedClient and adds no behavior.
 */
public final class CallbackHolder implements BaseGmsClient.BaseConnectionCallbacks {
    public final ConnectionCallbacks callbacks;

    public CallbackHolder(ConnectionCallbacks connectionCallbacks) {
        this.callbacks = connectionCallbacks;
    }

    /** Passes the connection on to the callbacks. */
    @Override
    public final void onConnected(Bundle connectionHint) {
        this.callbacks.onConnected(connectionHint);
    }

    /** Passes the suspension cause on to the callbacks. */
    @Override
    public final void onConnectionSuspended(int cause) {
        this.callbacks.onConnectionSuspended(cause);
    }
}
