package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Runs one remote call and reports its failure through completionSource.
 */
public abstract class RemoteCallTask extends FeatureTask {
    public final wr4 completionSource;

    public RemoteCallTask(int i, wr4 completionSource) {
        super(i);
        this.completionSource = completionSource;
    }

    public abstract void doExecute(SessionState sessionState) throws RemoteException;

    @Override // unnamed.FeatureTask
    public final void failWithStatus(Status status) {
        this.completionSource.c(new lp(status));
    }

    @Override // unnamed.FeatureTask
    public final void failWithException(Exception exc) {
        this.completionSource.c(exc);
    }

    @Override // unnamed.FeatureTask
    public final void runTask(SessionState sessionState) throws DeadObjectException {
        // A DeadObjectException fails the task and is then rethrown so the caller sees the lost
        // connection. Other RemoteExceptions and RuntimeExceptions only fail the task.
        try {
            doExecute(sessionState);
        } catch (DeadObjectException e) {
            failWithStatus(hj5.e(e));
            throw e;
        } catch (RemoteException e2) {
            failWithStatus(hj5.e(e2));
        } catch (RuntimeException e3) {
            failWithException(e3);
        }
    }
}
