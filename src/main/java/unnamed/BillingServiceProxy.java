/*
 * Sends billing requests over a Binder link, one method per remote call. Each method fills a
 * request parcel from obtainRequest in a fixed order and passes it with its own transaction code.
 * Most methods read a Bundle or int from the reply and recycle the reply parcel. requestAsync
 * sends one-way and expects no reply. Argument order and codes must match what the remote side
 * reads, or it will misread the request.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class BillingServiceProxy extends BinderProxy implements BillingService {
    public BillingServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final Bundle requestWithExtraParams(int i, String str, String str2, Bundle bundle, Bundle bundle2) throws RemoteException {
        // Wire order: int, two strings, then each bundle after a presence marker.
        Parcel obtainRequest = obtainRequest();
        obtainRequest.writeInt(i);
        obtainRequest.writeString(str);
        obtainRequest.writeString(str2);
        int i2 = ParcelableUtils.PARCEL_NULL_FLAG;
        // The 1 marks a non-null parcelable ahead of its data. The bundle is written without a
        // null check, so a null bundle throws NullPointerException here.
        obtainRequest.writeInt(1);
        bundle.writeToParcel(obtainRequest, 0);
        obtainRequest.writeInt(1);
        bundle2.writeToParcel(obtainRequest, 0);
        // Sent with transaction code 901. The reply is parsed before it is recycled, because a
        // recycled parcel must not be read.
        Parcel transactForReply = transactForReply(901, obtainRequest);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle readBundleOrNull = (Bundle) ParcelableUtils.readBundleOrNull(transactForReply);
        transactForReply.recycle();
        return readBundleOrNull;
    }

    @Override
    public final void requestAsync(String str, Bundle bundle, IBinder billingCallback) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        obtainRequest.writeInt(25);
        obtainRequest.writeString(str);
        int i = ParcelableUtils.PARCEL_NULL_FLAG;
        obtainRequest.writeInt(1);
        bundle.writeToParcel(obtainRequest, 0);
        obtainRequest.writeStrongBinder(billingCallback);
        try {
            // Flag 1 is Binder's one-way flag, so transact returns without waiting and the reply
            // parcel is null. The finally block recycles the request even if transact throws.
            this.remote.transact(2101, obtainRequest, null, 1);
        } finally {
            obtainRequest.recycle();
        }
    }

    @Override
    public final int consumePurchase(int i, String str, String str2, Bundle bundle) throws RemoteException {
        // Sent with code 10. Writes the int, both strings and the marked bundle. Returns the first
        // int of the reply.
        Parcel obtainRequest = obtainRequest();
        obtainRequest.writeInt(i);
        obtainRequest.writeString(str);
        obtainRequest.writeString(str2);
        int i2 = ParcelableUtils.PARCEL_NULL_FLAG;
        obtainRequest.writeInt(1);
        bundle.writeToParcel(obtainRequest, 0);
        Parcel transactForReply = transactForReply(10, obtainRequest);
        int readInt = transactForReply.readInt();
        transactForReply.recycle();
        return readInt;
    }

    @Override
    public final Bundle getBuyIntentExtra(String str, String str2, Bundle bundle) throws RemoteException {
        // Sends a fixed leading int of 9, not a caller value, and uses code 902.
        Parcel obtainRequest = obtainRequest();
        obtainRequest.writeInt(9);
        obtainRequest.writeString(str);
        obtainRequest.writeString(str2);
        int i = ParcelableUtils.PARCEL_NULL_FLAG;
        obtainRequest.writeInt(1);
        bundle.writeToParcel(obtainRequest, 0);
        Parcel transactForReply = transactForReply(902, obtainRequest);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle readBundleOrNull = (Bundle) ParcelableUtils.readBundleOrNull(transactForReply);
        transactForReply.recycle();
        return readBundleOrNull;
    }

    @Override
    public final Bundle getBuyIntent(int i, String str, String str2, Bundle bundle) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        obtainRequest.writeInt(i);
        obtainRequest.writeString(str);
        // The string "inapp" is written between the two caller strings, so the remote side reads
        // three strings here.
        obtainRequest.writeString("inapp");
        obtainRequest.writeString(str2);
        int i2 = ParcelableUtils.PARCEL_NULL_FLAG;
        obtainRequest.writeInt(1);
        bundle.writeToParcel(obtainRequest, 0);
        Parcel transactForReply = transactForReply(11, obtainRequest);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle readBundleOrNull = (Bundle) ParcelableUtils.readBundleOrNull(transactForReply);
        transactForReply.recycle();
        return readBundleOrNull;
    }

    @Override
    public final int isBillingSupported(int i, String str, String str2) throws RemoteException {
        // The only request with no bundle. Sends the int and two strings with code 1, and returns
        // the reply's first int.
        Parcel obtainRequest = obtainRequest();
        obtainRequest.writeInt(i);
        obtainRequest.writeString(str);
        obtainRequest.writeString(str2);
        Parcel transactForReply = transactForReply(1, obtainRequest);
        int readInt = transactForReply.readInt();
        transactForReply.recycle();
        return readInt;
    }

    @Override
    public final Bundle getPurchaseHistory(String str, String str2) throws RemoteException {
        // Sends a fixed 3, the first string, "inapp", then the second string, with code 4.
        Parcel obtainRequest = obtainRequest();
        obtainRequest.writeInt(3);
        obtainRequest.writeString(str);
        obtainRequest.writeString("inapp");
        obtainRequest.writeString(str2);
        Parcel transactForReply = transactForReply(4, obtainRequest);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle readBundleOrNull = (Bundle) ParcelableUtils.readBundleOrNull(transactForReply);
        transactForReply.recycle();
        return readBundleOrNull;
    }
}
