// Stands in for Play Billing's callback on the license tester's billing-override future (R8-obfuscated;
// Play Billing is not served): a positive override value becomes the call's result, anything else lets
// the call go on.
package unnamed;

import java.util.function.Consumer;

public final class BillingOverrideCallback {
    /** Where override events are recorded. */
    public final com.android.billingclient.api.e logger;
    /** The billing operation the override applies to. */
    public final byte operationCode;
    /** Receives the override result in place of the call's own. */
    public final Consumer<com.android.billingclient.api.c> resultListener;
    /** The normal flow of the call, run when there is no override. */
    public final Runnable continuation;

    public BillingOverrideCallback(com.android.billingclient.api.e logger, byte operationCode,
            Consumer<com.android.billingclient.api.c> resultListener, Runnable continuation) {
        this.logger = logger;
        this.operationCode = operationCode;
        this.resultListener = resultListener;
        this.continuation = continuation;
    }

    /** The override could not be read: the call goes on as without one. */
    public void onFailure(Throwable failure) {
        continuation.run();
    }

    @Override
    public String toString() {
        return "BillingOverrideCallback(" + operationCode + ")";
    }
}
