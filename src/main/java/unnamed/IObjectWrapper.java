/*
 * Binder interface for an object wrapper. Its stub turns an IBinder into an IObjectWrapper, using
 * the local implementation when one exists in the same process.
 */
package unnamed;

import com.google.android.gms.internal.common.zzb;
import android.os.IBinder;
import android.os.IInterface;

public interface IObjectWrapper extends IInterface {

    public static abstract class ObjectWrapperStub extends zzb implements IObjectWrapper {
        public static IObjectWrapper asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // A local interface exists only when the binder lives in this process. Otherwise the
            // binder is wrapped in a proxy under the same descriptor, and a null binder yields
            // null.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (queryLocalInterface instanceof IObjectWrapper) {
                return (IObjectWrapper) queryLocalInterface;
            }
            return new ObjectWrapperProxy(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
        }

        public ObjectWrapperStub(String str) {
            super(str);
        }
    }
}
