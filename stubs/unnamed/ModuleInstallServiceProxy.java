// Stands in for Play services' IModuleInstallService proxy (com.google.android.gms.common.moduleinstall.internal.zaf, whose constructor is package-private): the binder proxy with its interface descriptor (ModuleInstallClient creates it; lj5 sends its transaction 1).
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import com.google.android.gms.internal.base.zaa;

public final class ModuleInstallServiceProxy extends zaa {
    /** A proxy that talks to remote through the given interface descriptor. */
    public ModuleInstallServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    /** Transaction 1 (the library's zaf.zae, one-way): asks whether the request's features are available; the answer goes to callback. */
    public void areModulesAvailable(IInterface callback, Parcelable request) throws RemoteException {
        Parcel data = zaa();
        com.google.android.gms.internal.base.zac.zad(data, callback);
        com.google.android.gms.internal.base.zac.zac(data, request);
        zac(1, data);
    }
}
