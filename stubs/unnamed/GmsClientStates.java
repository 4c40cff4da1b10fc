// Stands in for Play services' package-private BaseGmsClient.zzi(client, state, service)
// (common.internal): moves a client to a connection state, called by reflection.
package unnamed;

import android.os.IInterface;

import com.google.android.gms.common.internal.BaseGmsClient;

import java.lang.reflect.Method;

public final class GmsClientStates {
    private GmsClientStates() {}

    private static final Method SET_STATE = method();

    /** Moves [client] to [state] (1 = disconnected) with [service] as its bound interface. */
    public static void set(BaseGmsClient<?> client, int state, IInterface service) {
        try {
            SET_STATE.invoke(null, client, state, service);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Play services' BaseGmsClient state change failed", e);
        }
    }

    private static Method method() {
        try {
            Method method = BaseGmsClient.class.getDeclaredMethod("zzi", BaseGmsClient.class, int.class, IInterface.class);
            method.setAccessible(true);
            return method;
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("Play services' BaseGmsClient.zzi is missing", e);
        }
    }
}
