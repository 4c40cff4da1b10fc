package unnamed;

import java.util.ArrayList;

public final class BillingResultConsumer implements Consumer {

    public final ManagerHolder holder;

    public BillingResultConsumer(ManagerHolder managerHolder) {
        this.holder = managerHolder;
    }

    @Override
    public final void accept(Object result) {
        com.android.billingclient.api.c billingResult = (com.android.billingclient.api.c) result;
        ArrayList list = new ArrayList<>();
        new ArrayList<>();
        LicenseManager manager = (LicenseManager) holder.manager;
        if (billingResult.a == 0) {
            ProductDetails productDetails = (ProductDetails) CollectionsKt.firstOrNull(list);
            manager.pendingJob = productDetails;
            ObservableValue pendingState = manager.pendingState;
            ArrayList offerDetails;
            ProductDetails.OfferDetails firstOffer;
            String offerToken;
            if (productDetails != null && (offerDetails = productDetails.offerDetails) != null && (firstOffer = (ProductDetails.OfferDetails) CollectionsKt.firstOrNull(offerDetails)) != null) {
                offerToken = firstOffer.offerToken;
            } else {
                offerToken = null;
            }
            pendingState.setValue(offerToken);
        }
    }
}
