// Stands in for Play services' package-private zai.zah(RemoteException) (api.internal): the status
// a remote call that failed with a RemoteException reports.
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class RemoteFailure {
    private RemoteFailure() {}

    /** Status 19 (remote exception) naming [e]'s class and message, as the library builds it. */
    public static Status status(RemoteException e) {
        return new Status(19, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage());
    }
}
