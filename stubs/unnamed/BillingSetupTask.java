// Stands in for Play Billing's service-connection setup task (R8-obfuscated; Play Billing is not served):
// it finishes the client's connection attempt with a BillingResult for the state listener, and records
// the setup's outcome through the client.
package unnamed;

import android.util.Log;

import java.util.function.Consumer;

import com.android.billingclient.api.c;

public final class BillingSetupTask {
    /** The billing client being connected. */
    public final com.android.billingclient.api.b client;
    /** The request code the setup reports its events under. */
    public final int requestCode;
    private final Consumer<c> listener;

    public BillingSetupTask(com.android.billingclient.api.b client, int requestCode, Consumer<c> listener) {
        this.client = client;
        this.requestCode = requestCode;
        this.listener = listener;
    }

    /** Hands the setup's result to the state listener. */
    public void finish(c result) {
        listener.accept(result);
    }

    /** Setup failed before initialize(): the client is disconnected and the failure reported. */
    public void handleSetupError(Exception error, boolean wasConnecting) {
        Log.w("BillingClient", "Exception while checking if billing is supported; try to reconnect", error);
        client.y(0);
        c result = com.android.billingclient.api.f.h;
        client.x(42, requestCode, result);
        finish(result);
    }

    /** initialize() failed for good after the given attempt: as handleSetupError. */
    public void handleInitializeError(Exception error, boolean wasConnecting, int attempt) {
        Log.w("BillingClient", "initialize() failed after attempt " + attempt, error);
        handleSetupError(error, wasConnecting);
    }

    /** Records a successful setup; the client is connected. */
    public void reportSuccess(int reason, boolean wasConnecting) {
        client.y(2);
    }

    /** Records a failed setup with its reason; the client is disconnected. */
    public void reportFailure(c result, int failureReason, String detail, boolean wasConnecting, int attempt) {
        client.y(0);
        client.x(failureReason, requestCode, result);
    }
}
