// Stands in for Play services' non-public TaskApiCall.doExecute (protected) and zaad.zad (package-private),
// which FeatureTaskImpl (api.internal.zag) calls; it calls the library's own methods.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.api.internal.zaad;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskApiCalls {
    private TaskApiCalls() {}

    private static final Method DO_EXECUTE = method(TaskApiCall.class, "doExecute", Api.AnyClient.class, TaskCompletionSource.class);
    private static final Method TRACK = method(zaad.class, "zad", TaskCompletionSource.class, boolean.class);

    private static Method method(Class<?> owner, String name, Class<?>... parameters) {
        try {
            Method method = owner.getDeclaredMethod(name, parameters);
            method.setAccessible(true);
            return method;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getSimpleName() + "." + name + " is not reachable", e);
        }
    }

    /** Runs the call against the connected client; its result or failure goes to the task source. */
    public static void doExecute(TaskApiCall call, Api.AnyClient client, TaskCompletionSource source) throws RemoteException {
        try {
            DO_EXECUTE.invoke(call, client, source);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RemoteException) throw (RemoteException) cause;
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Records the pending task source with its flag in the tracker (dropped again when the task
     * completes), so an interrupted connection can fail it.
     */
    public static void track(zaad tracker, TaskCompletionSource source, boolean flag) {
        try {
            TRACK.invoke(tracker, source, flag);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
