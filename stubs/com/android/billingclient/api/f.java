// Stands in for Play Billing's BillingResults (R8 name f; Play Billing is not served) with what residue uses: i, the result a purchases query reports when the store does not answer in time, and a(code, message), a result built from its parts.
package com.android.billingclient.api;

public final class f {
    /** SERVICE_TIMEOUT (-3). */
    public static final c i = new c(-3, "Timeout while waiting for response from Google Play.");

    /** A result with the given response code and debug message (BillingResult.newBuilder()...build()). */
    public static c a(int responseCode, String debugMessage) {
        return new c(responseCode, debugMessage);
    }
}
