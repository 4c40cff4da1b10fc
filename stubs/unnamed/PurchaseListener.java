// Stands in for Play Billing's PurchasesUpdatedListener / PurchasesResponseListener (Play Billing is not served).
package unnamed;

import java.util.List;

public interface PurchaseListener {
    void onPurchasesUpdated(com.android.billingclient.api.c result, List<PurchaseRecord> purchases);
}
