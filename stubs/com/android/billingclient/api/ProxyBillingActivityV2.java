// Stands in for Play Billing's ProxyBillingActivityV2 (Play Billing is not served): the activity that hosts the alternative-billing dialog; F is its result receiver.
package com.android.billingclient.api;

import android.os.ResultReceiver;

import androidx.activity.ComponentActivity;

public class ProxyBillingActivityV2 extends ComponentActivity {
    public ResultReceiver F;
}
