/*
 * Binder stub that attaches itself as the local interface for the given descriptor and routes
 * incoming transactions to dispatchTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceStub extends Binder implements IInterface {

    public InterfaceStub(String str) {
        attachInterface(this, str);
    }

    @Override 
    public final IBinder asBinder() {
        return this;
    }

    public boolean dispatchTransaction(int i, Parcel parcel) {
        // The base version throws NullPointerException as soon as it is reached.
        throw null;
    }

    @Override 
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        boolean onTransact;
        // Codes above Binder.LAST_CALL_TRANSACTION go to the default Binder handling. User codes
        // must first pass the descriptor check.
        if (i > 16777215) {
            onTransact = super.onTransact(i, parcel, parcel2, i2);
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
            onTransact = false;
        }
        if (onTransact) {
            return true;
        }
        return dispatchTransaction(i, parcel);
    }
}
