/*
 * Runs a fixed failure path. The result held in f.i is passed to billingClient.t with the numbers
 * 24 and 9, and then, together with ItemList.DEFAULT, to the listener's onPurchasesUpdated.
 */
package unnamed;

import com.android.billingclient.api.b;
import com.android.billingclient.api.c;
import com.android.billingclient.api.f;

public final class BillingFailureRunnable implements Runnable {

    public final b billingClient;
    public final PurchaseListenerAdapter listener;

    public BillingFailureRunnable(b billingClient, PurchaseListenerAdapter listener) {
        this.billingClient = billingClient;
        this.listener = listener;
    }

    @Override
    public final void run() {
        c failResult = f.i;
        billingClient.t(24, 9, failResult);
        ItemList skuList = ItemList.DEFAULT;
        listener.onPurchasesUpdated(failResult, skuList);
    }
}
