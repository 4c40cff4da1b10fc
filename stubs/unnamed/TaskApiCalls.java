// Stands in for Play services' non-public TaskApiCall.doExecute (protected) and zaad.zad (package-private),
// which FeatureTaskImpl (api.internal.zag) calls; it calls the library's own methods.
package unnamed;

import java.lang.reflect.Method;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.api.internal.zaad;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskApiCalls {
    private TaskApiCalls() {}

    private static final Method DO_EXECUTE = ReflectiveCalls.method(TaskApiCall.class, "doExecute", Api.AnyClient.class, TaskCompletionSource.class);
    private static final Method TRACK = ReflectiveCalls.method(zaad.class, "zad", TaskCompletionSource.class, boolean.class);

    /** Runs the call against the connected client; its result or failure goes to the task source. */
    public static void doExecute(TaskApiCall call, Api.AnyClient client, TaskCompletionSource source) throws RemoteException {
        ReflectiveCalls.invokeThrowing(RemoteException.class, DO_EXECUTE, call, client, source);
    }

    /**
     * Records the pending task source with its flag in the tracker (dropped again when the task
     * completes), so an interrupted connection can fail it.
     */
    public static void track(zaad tracker, TaskCompletionSource source, boolean flag) {
        ReflectiveCalls.invoke(TRACK, tracker, source, flag);
    }
}
