// Stands in for play-services-basement's package-private com.google.android.gms.dynamic.zzb, the IObjectWrapper binder proxy (over com.google.android.gms.internal.common.zza).
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.common.zza;

public final class ObjectWrapperProxy extends zza implements IObjectWrapper {
    public ObjectWrapperProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
