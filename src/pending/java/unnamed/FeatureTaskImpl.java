package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class FeatureTaskImpl extends FeatureTask {
    public final wr4 callback;
    public final ii5 feature;
    public final n22 handler;

    public FeatureTaskImpl(int i, ii5 feature, wr4 callback, n22 handler) {
        super(i);
        this.callback = callback;
        this.feature = feature;
        this.handler = handler;
        // Type 2 tasks may not carry a feature with b set, the same flag isAvailable reports.
        // Construction fails instead.
        if (i == 2 && feature.b) {
            o20.b("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
            throw null;
        }
    }

    @Override
    public final void a(Status status) {
        this.handler.getClass();
        wr4 callback = this.callback;
        // A status with non-null f is wrapped in gw3, any other in lp; either goes to callback.c.
        lp apiException = status.f != null ? new gw3(status) : new lp(status);
        callback.c(apiException);
    }

    @Override
    public final void b(Exception exc) {
        this.callback.c(exc);
    }

    @Override
    public final void c(qh5 sessionState) {
        try {
            wr4 callback = this.callback;
            try {
                if (false) {
                    throw (DeadObjectException) null;
                }
                ii5 feature = this.feature;
                rm.e client = sessionState.d;
                feature.d.a.accept(client, callback);
                return;
            } catch (DeadObjectException e) {
                throw e;
            } catch (RemoteException e2) {
                a(hj5.e(e2));
                return;
            } catch (RuntimeException e3) {
                callback.c(e3);
                return;
            }
        } catch (Throwable thrown) {
            // Rethrows without wrapping; the generic cast is erased at run time.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void d(bh5 bh, boolean z) {
        // Records the callback with z in bh.b before registering ah5 on callback.a.
        bh.b.put(this.callback, Boolean.valueOf(z));
        wr4 callback = this.callback;
        callback.a.b(new ah5(bh, callback));
    }

    @Override
    public final boolean isAvailable(qh5 sessionState) {
        // Reports the same flag that the constructor rejects for type 2.
        return this.feature.b;
    }

    @Override
    public final vj1[] getFeatures(qh5 sessionState) {
        return this.feature.a;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
