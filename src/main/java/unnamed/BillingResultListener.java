/*
 * Handles the result of an activity started from a ProxyBillingActivityV2. It takes a code from
 * the returned intent with mr5.d and forwards that code, with the intent's extras, to the
 * activity's ResultReceiver F when one is set. Any outcome other than RESULT_OK (-1) together with
 * a code of 0 produces a message through mr5.g. The activity is then finished on every path.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.android.billingclient.api.ProxyBillingActivityV2;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class BillingResultListener implements ActivityResultCallback {
    public final ProxyBillingActivityV2 activity;

    public BillingResultListener(ProxyBillingActivityV2 proxyBillingActivityV2) {
        this.activity = proxyBillingActivityV2;
    }

    @Override // unnamed.e3
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        Intent intent = result.getData();
        int itemCount = mr5.d(intent, "ProxyBillingActivityV2").a;
        ProxyBillingActivityV2 proxyBillingActivityV2 = this.activity;
        ResultReceiver resultReceiver = proxyBillingActivityV2.F;
        if (resultReceiver != null) {
            // A result can arrive without a data intent, and the extras are then sent as null.
            Bundle extras = intent == null ? null : intent.getExtras();
            resultReceiver.send(itemCount, extras);
        }
        int i = result.getResultCode();
        if (i != -1 || itemCount != 0) {
            mr5.g("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + i + " and billing's responseCode: " + itemCount);
        }
        proxyBillingActivityV2.finish();
    }
}
