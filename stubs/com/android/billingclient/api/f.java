// Stands in for Play Billing's BillingResults (R8 name f; Play Billing is not served) with what residue uses: i, the result a purchases query reports when the store does not answer in time, a(code, message), a result built from its parts, and the setup results g (OK), b (billing unavailable) and h (service disconnected).
package com.android.billingclient.api;

public final class f {
    /** SERVICE_TIMEOUT (-3). */
    public static final c i = new c(-3, "Timeout while waiting for response from Google Play.");
    /** OK (0): the service is set up. */
    public static final c g = new c(0, "");
    /** BILLING_UNAVAILABLE (3): the billing API version is not supported. */
    public static final c b = new c(3, "Billing API version is not supported for the type requested.");
    /** SERVICE_DISCONNECTED (-1). */
    public static final c h = new c(-1, "Service connection is disconnected.");

    /** A result with the given response code and debug message (BillingResult.newBuilder()...build()). */
    public static c a(int responseCode, String debugMessage) {
        return new c(responseCode, debugMessage);
    }
}
