// Stands in for Play Billing's in-app billing service interface (IInAppBillingService, R8-obfuscated;
// Play Billing is not served) with the calls BillingServiceProxy sends.
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface BillingService extends IInterface {
    /** A request of the given API version with extra parameters (transaction 901). */
    Bundle requestWithExtraParams(int apiVersion, String packageName, String arg, Bundle params, Bundle extras) throws RemoteException;

    /** A one-way request whose result comes back through the callback binder (transaction 2101). */
    void requestAsync(String packageName, Bundle params, IBinder callback) throws RemoteException;

    /** Consumes a purchase; returns the response code (transaction 10). */
    int consumePurchase(int apiVersion, String packageName, String purchaseToken, Bundle params) throws RemoteException;

    /** The buy intent with extra parameters (transaction 902). */
    Bundle getBuyIntentExtra(String packageName, String sku, Bundle params) throws RemoteException;

    /** The buy intent for an in-app product (transaction 11). */
    Bundle getBuyIntent(int apiVersion, String packageName, String sku, Bundle params) throws RemoteException;

    /** The response code for whether the API version and type are supported (transaction 1). */
    int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;

    /** The in-app purchase history page after the continuation token (transaction 4). */
    Bundle getPurchaseHistory(String packageName, String continuationToken) throws RemoteException;
}
