// Stands in for Play Billing's BillingResults (R8 name f; Play Billing is not served) with the one constant residue reads: i, the result a purchases query reports when the store does not answer in time.
package com.android.billingclient.api;

public final class f {
    /** SERVICE_TIMEOUT (-3). */
    public static final c i = new c(-3, "Timeout while waiting for response from Google Play.");
}
