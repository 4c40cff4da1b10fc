/*
 * Callback that, when field a of the result equals 0, takes the first product details from a local
 * list, stores them as the manager's pendingJob and publishes the token of that product's first
 * offer to the manager's pendingState.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import androidx.core.util.Consumer;

public final class BillingResultConsumer implements Consumer {

    /**
     * The LicenseManager is read from this reference at each callback, not at construction, so it
     * is whatever the holder contains at that moment.
     */
    public final Ref.ObjectRef holder;

    public BillingResultConsumer(Ref.ObjectRef managerHolder) {
        this.holder = managerHolder;
    }

    @Override
    public final void accept(Object result) {
        com.android.billingclient.api.c billingResult = (com.android.billingclient.api.c) result;
        ArrayList list = new ArrayList<>();
        new ArrayList<>();
        LicenseManager manager = (LicenseManager) holder.element;
        if (billingResult.a == 0) {
            ProductDetails productDetails = (ProductDetails) CollectionsKt.firstOrNull(list);
            manager.pendingJob = productDetails;
            MutableStateFlow pendingState = manager.pendingState;
            ArrayList offerDetails;
            ProductDetails.OfferDetails firstOffer;
            String offerToken;
            // Any missing link, whether the product details, their offer list or its first offer,
            // makes the published token null.
            if (productDetails != null && (offerDetails = productDetails.offerDetails) != null && (firstOffer = (ProductDetails.OfferDetails) CollectionsKt.firstOrNull(offerDetails)) != null) {
                offerToken = firstOffer.offerToken;
            } else {
                offerToken = null;
            }
            pendingState.setValue(offerToken);
        }
    }
}
