/*
 * Decides whether the app is unlocked by a one-time in-app product. It stores flags in private
 * SharedPreferences, exposes them as state flows, and talks to a billing client that is built
 * lazily. connectBilling opens the client and then calls refreshPurchases, whose results reach
 * handlePurchases; that method unlocks, acknowledges or marks a payment pending.
 * queryProductDetails then sends a details query. The unlock state is the OR of the keys
 * "unlocked" and "accountUnlocked". licenseStatus combines it with a seven-day trial counted from
 * the stored first run. Messages for the user go to the optional messageCallback.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import br.com.ixlavo.meescuta.MeEscutaApp;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.collections.EmptyList;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Gerencia o acesso premium via Google Play Billing Library (IAP One-time).
 * */
public final class LicenseManager implements PurchaseListener {
    /**
     * Only purchases whose JSON lists this id count in handlePurchases.
     */
    private static final String PRODUCT_ID = "desbloqueio_vitalicio";

    public final MeEscutaApp app;
    public final SharedPreferences prefs;
    /**
     * Set to true in the constructor. If it were false, licenseStatus would report FREE and the
     * billing methods would return at once.
     */
    public final boolean billingEnabled;
    /**
     * The client is built on the first getBillingClient call, through LicenseManagerLambda kind 0.
     */
    public final Lazy billingClientLazy;
    /**
     * Each use copies the field into a local before the null check, so a concurrent change cannot
     * null it between check and call.
     */
    public volatile MessageHandler messageCallback;

    public final MutableStateFlow unlockedState;
    public final MutableStateFlow pendingState;
    public final MutableStateFlow pendingPurchaseFlow;

    /**
     * The three Copy fields point at the same flow objects as their counterparts, not at separate
     * copies.
     */
    public final MutableStateFlow unlockedStateCopy;
    public final MutableStateFlow pendingStateCopy;
    public final MutableStateFlow pendingPurchaseFlowCopy;

    /**
     * While this is null, connectBilling queries product details on an already connected client.
     */
    public volatile ProductDetails pendingJob;

    public LicenseManager(MeEscutaApp app) {
        this.app = app;
        this.prefs = app.getSharedPreferences("meescuta_license", Context.MODE_PRIVATE);
        this.billingEnabled = true;

        // Starts true if either stored key is true, so a purchase unlock or an account unlock is
        // enough on its own.
        this.unlockedState = StateFlowKt.MutableStateFlow(prefs.getBoolean("unlocked", false) || prefs.getBoolean("accountUnlocked", false));
        this.unlockedStateCopy = this.unlockedState;
        this.pendingState = StateFlowKt.MutableStateFlow(null);
        this.pendingStateCopy = this.pendingState;
        this.pendingPurchaseFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.pendingPurchaseFlowCopy = this.pendingPurchaseFlow;

        LicenseManagerLambda factory = new LicenseManagerLambda(this, (byte) 0);
        this.billingClientLazy = LazyKt.lazy(factory);
    }

    public static LicenseStatus licenseStatus(LicenseManager manager) {
        long now = System.currentTimeMillis();
        boolean billingEnabled = manager.billingEnabled;
        boolean unlocked = (Boolean) manager.unlockedState.getValue();
        // This is read before the early returns, so the first status check records the first-run
        // time even when the app is unlocked.
        long firstRunAt = manager.getFirstRunAt();
        if (!billingEnabled) return new LicenseStatus(LicenseState.FREE);
        if (unlocked) return new LicenseStatus(LicenseState.UNLOCKED);

        long elapsed = now - firstRunAt;
        // If the clock is set earlier than the first run, elapsed time counts as zero, which gives
        // the full 7 days.
        if (elapsed < 0) elapsed = 0;
        // Whole days only. For example, 2.5 days elapsed gives 7 - 2 = 5 days left, while 7 or
        // more days gives 0 or less and falls to EXPIRED.
        int daysLeft = 7 - (int) (elapsed / 86_400_000L);
        if (daysLeft > 0) return new LicenseStatus(LicenseState.TRIAL, daysLeft);

        return new LicenseStatus(LicenseState.EXPIRED);
    }

    /**
     * Writes only when the stored value changes, then sets the flow to the OR with the purchase
     * key, so clearing the account flag keeps a purchase unlock.
     */
    public void setAccountUnlocked(boolean unlocked) {
        boolean currentValue = prefs.getBoolean("accountUnlocked", false);
        if (currentValue != unlocked) {
            prefs.edit().putBoolean("accountUnlocked", unlocked).apply();
        }
        boolean hasUnlockedKey = prefs.getBoolean("unlocked", false);
        boolean newState = false;
        if (unlocked) newState = true;
        else if (hasUnlockedKey) newState = true;
        this.unlockedState.setValue(newState);
    }

    /**
     * Always writes the purchase key. Clearing it still leaves the flow true while accountUnlocked
     * is stored as true.
     */
    public void setUnlocked(boolean unlocked) {
        prefs.edit().putBoolean("unlocked", unlocked).apply();
        boolean newState = false;
        if (unlocked) newState = true;
        else {
            boolean accountUnlocked = prefs.getBoolean("accountUnlocked", false);
            if (accountUnlocked) newState = true;
        }
        this.unlockedState.setValue(newState);
    }

    /**
     * A stored 0 means unset, so the first call stamps the current time. apply writes
     * asynchronously, but later reads of the same preferences see the value.
     */
    public long getFirstRunAt() {
        long firstRunAt = prefs.getLong("firstRunAt", 0L);
        long result;
        if (firstRunAt == 0L) {
            result = System.currentTimeMillis();
            prefs.edit().putLong("firstRunAt", result).apply();
        } else {
            result = firstRunAt;
        }
        return result;
    }

    public com.android.billingclient.api.a getBillingClient() {
        return (com.android.billingclient.api.a) billingClientLazy.getValue();
    }

    public void connectBilling() {
        if (!billingEnabled) return;
        // When the client's b() returns true, purchases are refreshed at once and details are
        // queried only if pendingJob is null.
        if (getBillingClient().b()) {
            refreshPurchases();
            if (this.pendingJob == null) {
                queryProductDetails();
            }
            return;
        }
        try {
            // Otherwise e() is started with a callback that refreshes and queries only on result
            // code 0. Any Throwable from e() is ignored.
            getBillingClient().e(new BillingCallback() {
                @Override
                public final void onResult(com.android.billingclient.api.c billingResult) {
                    if (billingResult.a == 0) {
                        LicenseManager manager = LicenseManager.this;
                        manager.refreshPurchases();
                        manager.queryProductDetails();
                    }
                }

                @Override
                public final void onFailure() {
                    // no-op
                }
            });
        } catch (Throwable ignored) {
        }
    }

    /**
     * When b() is false this defers to connectBilling, which calls back here only after b() is
     * true or on a 0 result, so the two methods do not call each other directly in a loop.
     */
    public void refreshPurchases() {
        if (!billingEnabled) return;
        com.android.billingclient.api.a client = getBillingClient();
        if (!client.b()) {
            connectBilling();
            return;
        }
        PurchaseQueryParams params = new PurchaseQueryParams();
        // Results arrive through a PurchaseListenerAdapter that wraps this manager.
        getBillingClient().d(params, new PurchaseListenerAdapter(this));
    }

    @Override
    public void onPurchasesUpdated(com.android.billingclient.api.c result, List<PurchaseRecord> purchases) {
        int responseCode = result.a;
        // Code 0 passes the list on, with null treated as empty and isRefresh false. Code 1 does
        // nothing, code 7 refreshes purchases, and any other code sends a try-again message.
        if (responseCode == 0) {
            if (purchases == null) {
                purchases = EmptyList.INSTANCE;
            }
            handlePurchases(purchases, false);
        } else if (responseCode != 1) {
            if (responseCode == 7) {
                refreshPurchases();
            } else {
                MessageHandler callback = this.messageCallback;
                if (callback != null) callback.invoke("N\u00e3o deu certo o pagamento agora. Tente de novo daqui a pouco.");
            }
        }
    }

    /**
     * Keeps only purchases whose JSON names PRODUCT_ID, then unlocks from the first one that is
     * not pending. If there is none, it flags a pending payment or, on a refresh with no match at
     * all, revokes the purchase unlock.
     */
    public void handlePurchases(List<? extends PurchaseRecord> purchases, boolean isRefresh) {
        List<PurchaseRecord> productPurchases = new ArrayList<>();

        for (PurchaseRecord purchase : purchases) {
            List<String> products = new ArrayList<>();
            JSONObject originalJson = purchase.json;
            // productIds takes precedence over productId. A purchase with neither key matches
            // nothing.
            if (originalJson.has("productIds")) {
                JSONArray jsonArray = originalJson.optJSONArray("productIds");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String string = jsonArray.optString(i);
                        products.add(string);
                    }
                }
            } else if (originalJson.has("productId")) {
                products.add(originalJson.optString("productId"));
            }

            if (products.contains(PRODUCT_ID)) {
                productPurchases.add(purchase);
            }
        }

        // First purchase that is not pending (purchaseState 4).
        PurchaseRecord targetPurchase = null;
        for (PurchaseRecord p : productPurchases) {
            // A missing purchaseState defaults to 1, so such a purchase counts as not pending.
            int pState = p.json.optInt("purchaseState", 1);
            if (pState == 4) continue;
            targetPurchase = p;
            break;
        }

        // hasPending is true only when every match is in state 4 and at least one exists. Any
        // unlock or empty match list therefore resets the flow to false.
        boolean hasPending = false;
        if (targetPurchase == null) {
            for (PurchaseRecord p : productPurchases) {
                int pState = p.json.optInt("purchaseState", 1);
                if (pState == 4) {
                    hasPending = true;
                    break;
                }
            }
        }
        this.pendingPurchaseFlow.setValue(hasPending);

        if (targetPurchase != null) {
            // Read before setUnlocked, so the success message appears only on the change from
            // locked to unlocked.
            boolean alreadyUnlocked = (Boolean) this.unlockedState.getValue();
            setUnlocked(true);
            // A missing acknowledged key defaults to true, so only purchases explicitly marked
            // false are acknowledged.
            if (!targetPurchase.json.optBoolean("acknowledged", true)) {
                JSONObject c = targetPurchase.json;
                // Prefers the token key and falls back to purchaseToken.
                String purchaseToken = c.optString("token", c.optString("purchaseToken"));
                if (purchaseToken == null) {
                    ErrorUtils.fail("Purchase token must be set");
                    return;
                }
                AcknowledgeParams ackParams = new AcknowledgeParams();
                ackParams.purchaseToken = purchaseToken;
                com.android.billingclient.api.a client = getBillingClient();
                IAPAcknowledgmentListener listener = new IAPAcknowledgmentListener();
                // The acknowledgment result goes to a new IAPAcknowledgmentListener. The unlock
                // above is already stored whatever that listener later receives.
                client.a(ackParams, listener);
            }
            if (!alreadyUnlocked) {
                MessageHandler callback = this.messageCallback;
                if (callback != null) callback.invoke("Pronto! O Voz Mira est\u00e1 desbloqueado para sempre.");
            }
        } else if (((Boolean) this.pendingPurchaseFlow.getValue()).booleanValue() && !isRefresh) {
            MessageHandler callback = this.messageCallback;
            if (callback != null) callback.invoke("O pagamento est\u00e1 sendo processado. Com Pix pode levar alguns minutos.");
        } else if (isRefresh && productPurchases.isEmpty()) {
            setUnlocked(false);
        }
    }

    /**
     * Wraps a new d.b in a one-element list and checks that it is non-empty, single-typed and free
     * of nulls. It stores the list on a d.a and sends the resulting d through client c() with
     * KindedListener kind 1.
     */
    public void queryProductDetails() {
        com.android.billingclient.api.d.b productBuilder = new com.android.billingclient.api.d.b();
        com.android.billingclient.api.d.a paramsBuilder = new com.android.billingclient.api.d.a();

        List products = CollectionsKt.listOf(productBuilder);
        if (products.isEmpty()) {
            ErrorUtils.fail("Product list cannot be empty.");
            return;
        }

        HashSet<String> productTypes = new HashSet<>();
        for (Object product : products) {
            // Every entry is counted as inapp, so the set always has one entry and the mixed-type
            // check passes for any non-empty list.
            productTypes.add("inapp");
        }
        if (productTypes.size() > 1) {
            ErrorUtils.fail("All products should be of the same product type.");
            return;
        }

        ItemListIterator emptyIterator = ItemList.EMPTY_ITERATOR;
        ItemList productList;

        // Copies the products into an immutable list, rejecting null entries.
        if (products instanceof ItemCollection) {
            productList = ((ItemCollection) products).asList();
            // When isPartialView is true, the list is rebuilt from a copied array.
            if (productList.isPartialView()) {
                Object[] array = productList.toArray(ItemCollection.EMPTY_ARRAY);
                productList = ItemList.asItemList(array, array.length);
            }
        } else {
            Object[] array = products.toArray();
            int len = array.length;
            for (int i = 0; i < len; ++i) {
                // A null entry stops the query after passing an index message to
                // SafeCloser.checkNotNull.
                if (array[i] == null) {
                    SafeCloser.checkNotNull(ErrorUtils.message(i, "at index "));
                    return;
                }
            }
            productList = ItemList.asItemList(array, len);
        }

        paramsBuilder.a = productList;
        if (productList == null) {
            ErrorUtils.fail("Product list must be set to a non empty list.");
            return;
        }

        com.android.billingclient.api.d queryProductDetailsParams = new com.android.billingclient.api.d(paramsBuilder);

        com.android.billingclient.api.a client = getBillingClient();
        KindedListener listener = new KindedListener(this, (byte) 1);
        client.c(queryProductDetailsParams, listener);
    }
}
