// Stands in for Play Billing's BillingResult (R8 name c; Play Billing is not served): a response code (a) and a debug message (b).
package com.android.billingclient.api;

public final class c {
    /** BillingResponseCode; 0 is OK. */
    public int a;
    public String b = "";

    public c() {
    }

    public c(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }

    public int getResponseCode() {
        return a;
    }

    public String getDebugMessage() {
        return b;
    }
}
