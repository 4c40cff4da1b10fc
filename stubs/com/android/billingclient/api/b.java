// Stands in for Play Billing's BillingClientImpl (R8 name b; Play Billing is not served) with the one member residue calls: t, the failure record of one API call, which the stand-in writes to the log (there is no Play service to send it to).
package com.android.billingclient.api;

import android.util.Log;

public final class b {
    /** Records that an API call of apiType failed for failureReason with result. */
    public void t(int failureReason, int apiType, c result) {
        Log.w("BillingClient", "API " + apiType + " failed (" + failureReason + "): " + result.a + " " + result.b);
    }
}
