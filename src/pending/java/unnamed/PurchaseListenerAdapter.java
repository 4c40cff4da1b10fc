package unnamed;

import java.util.List;

public final class PurchaseListenerAdapter implements f81 {
    public final Object target;

    public PurchaseListenerAdapter(Object obj) {
        this.target = obj;
    }

    /**
     * target must be a LicenseManager. Purchases are passed on, with true, only when result.a is
     * 0; other codes are dropped.
     */
    public void onPurchasesUpdated(com.android.billingclient.api.c result, List list) {
        LicenseManager licenseManager = (LicenseManager) this.target;
        result.getClass();
        list.getClass();
        if (result.a == 0) {
            licenseManager.handlePurchases(list, true);
        }
    }

    /**
     * Here target must be an r05.
     */
    @Override
    public double b(double d) {
        r05 transfer = (r05) this.target;
        float[] values = fg0.a;
        return fg0.c(transfer, d);
    }
}
