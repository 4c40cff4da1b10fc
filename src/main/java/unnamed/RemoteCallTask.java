/*
 * Base for a Play services call whose result goes into a TaskCompletionSource. Subclasses supply
 * doExecute, and zaf runs it and routes failures. A RemoteException fails the task with an
 * ApiException built from its Status, while a RuntimeException is passed through unchanged. Both
 * go through trySetException, so a source that is already completed is left as it is.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class RemoteCallTask extends FeatureTask {
    public final TaskCompletionSource completionSource;

    public RemoteCallTask(int i, TaskCompletionSource completionSource) {
        super(i);
        this.completionSource = completionSource;
    }

    public abstract void doExecute(zabq sessionState) throws RemoteException;

    @Override // unnamed.FeatureTask
    public final void zad(Status status) {
        this.completionSource.trySetException(new ApiException(status));
    }

    @Override // unnamed.FeatureTask
    public final void zae(Exception exc) {
        this.completionSource.trySetException(exc);
    }

    @Override // unnamed.FeatureTask
    public final void zaf(zabq sessionState) throws DeadObjectException {
        try {
            doExecute(sessionState);
        } catch (DeadObjectException e) {
            // This catch comes before RemoteException because DeadObjectException is a subclass of
            // it; in the other order it would fall into the branch that does not rethrow.
            zad(RemoteFailure.status(e));
            // Besides failing the task, the DeadObjectException is rethrown to whoever called zaf.
            throw e;
        } catch (RemoteException e2) {
            zad(RemoteFailure.status(e2));
        } catch (RuntimeException e3) {
            zae(e3);
        }
    }
}
