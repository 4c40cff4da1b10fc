// Stands in for Play Billing's billing event logger (R8 name e; Play Billing is not served); with no Play
// service to send events to, the stand-in writes them to the log.
package com.android.billingclient.api;

import android.util.Log;

public final class e {
    /** Records event reason for operation operationCode with its result. */
    public void G(int reason, byte operationCode, c result) {
        Log.i("BillingClient", "event " + reason + " (operation " + operationCode + "): " + result.a + " " + result.b);
    }
}
