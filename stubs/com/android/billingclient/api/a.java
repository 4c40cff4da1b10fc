// Stands in for Play Billing's BillingClient (R8 name a; Play Billing is not served): a client that connects at once and answers unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import unnamed.AcknowledgeParams;
import unnamed.BillingCallback;
import unnamed.IAPAcknowledgmentListener;
import unnamed.ProductDetails;
import unnamed.ProductDetailsListener;
import unnamed.PurchaseListener;
import unnamed.PurchaseQueryParams;
import unnamed.PurchaseRecord;

public final class a {
    /**
     * What the stand-in store holds for this device: nothing bought unless a test's own call puts
     * a purchase here (see {@link #setPurchasesForTest}).
     */
    private static final List<PurchaseRecord> purchases = new ArrayList<>();

    private final Context context;
    private final PurchaseListener listener;
    private boolean ready;

    public a(Context context, PurchaseListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** For tests only: the purchases the stand-in store reports from now on. */
    public static synchronized void setPurchasesForTest(List<PurchaseRecord> records) {
        purchases.clear();
        if (records != null) purchases.addAll(records);
    }

    private static synchronized List<PurchaseRecord> currentPurchases() {
        return new ArrayList<>(purchases);
    }

    /** acknowledgePurchase: always OK. */
    public void a(AcknowledgeParams params, IAPAcknowledgmentListener listener) {
        listener.onAcknowledgePurchaseResponse(new c(0, ""));
    }

    /** isReady. */
    public boolean b() {
        return ready;
    }

    /** queryProductDetailsAsync: the store offers no product details here. */
    public void c(d params, ProductDetailsListener listener) {
        listener.onProductDetailsResponse(new c(0, ""), new ArrayList<>());
    }

    /** queryPurchasesAsync: the stand-in store's purchases (none unless a test set them). */
    public void d(PurchaseQueryParams params, PurchaseListener listener) {
        listener.onPurchasesUpdated(new c(0, ""), currentPurchases());
    }

    /** startConnection: connects at once. */
    public void e(BillingCallback callback) {
        ready = true;
        callback.onResult(new c(0, ""));
    }

    /**
     * launchBillingFlow(activity, BillingFlowParams of [product] with [offerToken]): this store
     * offers nothing for sale (queryProductDetails gives no product), so nothing is bought. Its
     * answer, ITEM_UNAVAILABLE (4), goes to the purchases listener, as Play's does, and is returned.
     */
    public c launchBillingFlow(Activity activity, ProductDetails product, String offerToken) {
        c result = new c(4, "Item is not available for purchase.");
        listener.onPurchasesUpdated(result, null);
        return result;
    }
}
