// Stands in for Play Billing's in-app billing service interface (IInAppBillingService, R8-obfuscated;
// Play Billing is not served) with the calls BillingServiceProxy sends and the ones BillingSetupCallable makes; the proxy carries only the first, so the others answer that the service does not offer them.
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

    /** Whether the API version and type are supported: isBillingSupported. */
    default int checkSupport(int apiVersion, String packageName, String type) throws RemoteException {
        return isBillingSupported(apiVersion, packageName, type);
    }

    /** isBillingSupported with extra parameters, which this service does not offer. */
    default int checkSupportWithParams(int apiVersion, String packageName, String type, Bundle params) throws RemoteException {
        throw new RemoteException("isBillingSupported with extra parameters is not offered by this service");
    }

    /** initialize(), which this service does not offer. */
    default void initialize(String packageName, Bundle params, InitializeCallback callback) throws RemoteException {
        throw new RemoteException("initialize is not offered by this service");
    }
}
