// Stands in for Play services' GoogleApiManager sign-in coordinator (com.google.android.gms.common.api.internal.zact),
// the one ISignInCallbacks binder whose sign-in answer (transaction 8) SignInResponseStub hands on; the library's
// zact extends its own callbacks base, not the app's copy, and keeps its handler private.
package unnamed;

import android.os.Handler;

public abstract class ServiceStub extends SignInResponseStub {
    /** The handler on whose thread the sign-in answer is handled. */
    public final Handler handler;

    protected ServiceStub(Handler handler) {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
        this.handler = handler;
    }

    /** Handles the service's sign-in answer (the library's zact.zad), on the handler's thread. */
    public abstract void onSignInComplete(FeatureVersionParcel response);
}
