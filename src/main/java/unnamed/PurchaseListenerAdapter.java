/*
 * Serves two roles through one stored target. As a PurchaseListener it treats the target as a
 * LicenseManager and passes updated purchases on. As a DoubleFunction it treats the target as
 * TransferParameters and applies rcpResponse to them.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.graphics.colorspace.ColorSpaceKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class PurchaseListenerAdapter implements DoubleFunction, PurchaseListener {
    public final Object target;

    public PurchaseListenerAdapter(Object obj) {
        this.target = obj;
    }

    public void onPurchasesUpdated(com.android.billingclient.api.c result, List list) {
        LicenseManager licenseManager = (LicenseManager) this.target;
        result.getClass();
        list.getClass();
        // Only result code 0 passes the list to handlePurchases with true; any other code drops
        // the update without a call.
        if (result.a == 0) {
            licenseManager.handlePurchases(list, true);
        }
    }

    @Override
    public double invoke(double d) {
        TransferParameters transfer = (TransferParameters) this.target;
        ColorSpaces values = ColorSpaces.INSTANCE;
        // Passes a, b, c, d, e, f and gamma in that order; the caller must construct this object
        // with TransferParameters for this path.
        return ColorSpaceKt.rcpResponse(d, transfer.getA(), transfer.getB(), transfer.getC(), transfer.getD(), transfer.getE(), transfer.getF(), transfer.getGamma());
    }
}
