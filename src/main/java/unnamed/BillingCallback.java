/*
 * Receives either a billing result through onResult or a bare failure signal.
 */
package unnamed;

public interface BillingCallback {
    void onResult(com.android.billingclient.api.c billingResult);

    void onFailure();
}
