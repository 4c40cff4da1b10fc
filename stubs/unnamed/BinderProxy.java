// Stands in for the base binder proxy of Play Billing's shaded internals (R8-obfuscated; Play Billing is
// not served): the remote binder, its interface descriptor, and the request/reply parcel plumbing.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderProxy implements IInterface {
    /** The service's binder. */
    protected final IBinder remote;
    private final String descriptor;

    protected BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A request parcel that starts with the interface token. */
    protected final Parcel obtainRequest() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(descriptor);
        return request;
    }

    /**
     * Sends the request with the transaction code and returns the reply, after rethrowing any
     * exception the service wrote; the request is recycled either way.
     */
    protected final Parcel transactForReply(int code, Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, request, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }
    }
}
