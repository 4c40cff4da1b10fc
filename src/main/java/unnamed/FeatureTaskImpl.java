/*
 * Runs a TaskApiCall from Google Play services and reports its outcome through a
 * TaskCompletionSource. zaf executes the call against the client taken from the session state. zad
 * and zae turn failures into task exceptions, and zaa and zab expose the call's feature
 * requirements. Failures use the try-set form, so once the task holds an outcome, later ones are
 * ignored.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.api.internal.zaad;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.api.internal.zac;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FeatureTaskImpl extends zac {
    public final TaskCompletionSource callback;
    public final TaskApiCall feature;
    public final StatusExceptionMapper handler;

    public FeatureTaskImpl(int i, TaskApiCall feature, TaskCompletionSource callback, StatusExceptionMapper handler) {
        super(i);
        this.callback = callback;
        this.feature = feature;
        this.handler = handler;
        // A call of kind 2, a best-effort write, may not also ask for missing features to be
        // resolved automatically; that pairing throws IllegalArgumentException from the
        // constructor.
        if (i == 2 && feature.shouldAutoResolveMissingFeatures()) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final void zad(Status status) {
        // Acts as a null check: a missing handler throws NullPointerException before any status is
        // mapped.
        this.handler.getClass();
        TaskCompletionSource callback = this.callback;
        // A status with a resolution is wrapped in ResolvableApiException, any other in ApiException.
        ApiException apiException = status.hasResolution() ? new ResolvableApiException(status) : new ApiException(status);
        callback.trySetException(apiException);
    }

    @Override
    public final void zae(Exception exc) {
        // The exception goes to the task unchanged, with no Status mapping.
        this.callback.trySetException(exc);
    }

    @Override
    public final void zaf(zabq sessionState) {
        try {
            TaskCompletionSource callback = this.callback;
            try {
                if (false) {
                    throw (DeadObjectException) null;
                }
                TaskApiCall feature = this.feature;
                Api.Client client = sessionState.zaf();
                TaskApiCalls.doExecute(feature, client, callback);
                return;
            } catch (DeadObjectException e) {
                throw e;
            } catch (RemoteException e2) {
                zad(RemoteFailure.status(e2));
                return;
            } catch (RuntimeException e3) {
                callback.trySetException(e3);
                return;
            }
        } catch (Throwable thrown) {
            // Rethrows any Throwable as it is, checked or not, without wrapping it.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void zag(zaad bh, boolean z) {
        // Records the callback with z in bh, which drops it again when its task completes.
        TaskApiCalls.track(bh, this.callback, z);
    }

    @Override
    public final boolean zaa(zabq sessionState) {
        // Only the wrapped call decides; the session state is not consulted.
        return this.feature.shouldAutoResolveMissingFeatures();
    }

    @Override
    public final Feature[] zab(zabq sessionState) {
        return this.feature.zab();
    }

    /**
     * Erasure makes the cast to T a no-op, so the original Throwable escapes while Java's
     * checked-exception rules treat it as unchecked. The return type only lets callers write
     * "throw".
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
