/*
 * Base Binder that serves as its own IInterface. The constructor registers this object under the
 * given descriptor. onTransact checks the interface token on each app-level call and then passes
 * it to handleTransact, which subclasses override; the default handles nothing.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    public BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    public boolean handleTransact(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0xFFFFFF are system transactions and go to Binder's own handling first; only
        // the ones it does not handle reach handleTransact.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // enforceInterface throws SecurityException if the caller wrote a different
            // descriptor, so handleTransact only sees matching parcels.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransact(code, data, reply);
    }
}
