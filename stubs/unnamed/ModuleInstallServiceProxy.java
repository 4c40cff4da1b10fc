// Stands in for Play services' IModuleInstallService proxy (com.google.android.gms.common.moduleinstall.internal.zaf, whose constructor is package-private): the binder proxy with its interface descriptor (R8 shape: ModuleInstallClient only creates it).
package unnamed;

import android.os.IBinder;
import com.google.android.gms.internal.base.zaa;

public final class ModuleInstallServiceProxy extends zaa {
    /** A proxy that talks to remote through the given interface descriptor. */
    public ModuleInstallServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
