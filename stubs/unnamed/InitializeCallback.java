// Stands in for the callback binder Play Billing hands to the service's initialize() call (R8-obfuscated;
// Play Billing is not served): it carries the client, the setup task, whether the client was connecting,
// and the attempt number, for the service's answer to finish the setup.
package unnamed;

import android.os.Binder;

public final class InitializeCallback extends Binder {
    public final com.android.billingclient.api.b client;
    public final BillingSetupTask task;
    public final Boolean wasConnecting;
    public final int attempt;

    public InitializeCallback(com.android.billingclient.api.b client, BillingSetupTask task, Boolean wasConnecting, int attempt) {
        this.client = client;
        this.task = task;
        this.wasConnecting = wasConnecting;
        this.attempt = attempt;
    }
}
