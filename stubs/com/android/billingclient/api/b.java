// Stands in for Play Billing's BillingClientImpl (R8 name b; Play Billing is not served) with the members residue uses: t and x, the failure record of one API call, which the stand-in writes to the log (there is no Play service to send it to), and the connection state BillingSetupCallable reads and sets. The stand-in binds no service (i stays null), so a setup ends disconnected.
package com.android.billingclient.api;

import android.content.Context;
import android.util.Log;

import unnamed.BillingService;

public final class b {
    /** Records that an API call of apiType failed for failureReason with result. */
    public void t(int failureReason, int apiType, c result) {
        Log.w("BillingClient", "API " + apiType + " failed (" + failureReason + "): " + result.a + " " + result.b);
    }

    /** Lock for the connection state and the service. */
    public final Object a = new Object();
    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public volatile byte b;
    /** The library version sent with requests. */
    public String d = "";
    /** The client's transaction id sent with requests. */
    public long x;
    /** The application context. */
    public Context g;
    /** The bound billing service, or null when none is bound. */
    public BillingService i;
    /** The purchases listener; pending purchases are enabled when it is set. */
    public Object s;
    /** The highest in-app API version the service supports (0 when unknown). */
    public int k;
    /** The last in-app support probe's response code. */
    private int lastProbeResponse;

    /** Sets the connection state. */
    public void y(int state) {
        synchronized (a) {
            b = (byte) state;
        }
    }

    /** Records that an API call of apiType failed for failureReason with result (as t). */
    public void x(int failureReason, int apiType, c result) {
        t(failureReason, apiType, result);
    }

    /** Keeps the highest in-app API version the probe found. */
    public static void p(b client, int inAppVersion) {
        client.k = inAppVersion;
    }

    /** Keeps the last in-app support probe's response code. */
    public static void q(b client, int response) {
        client.lastProbeResponse = response;
    }
}
