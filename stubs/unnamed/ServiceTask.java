// Stands in for Play services' package-private com.google.android.gms.common.api.internal.zacr: the runnable
// SignInResponseStub posts to the ServiceStub's handler with the sign-in answer.
package unnamed;

public final class ServiceTask implements Runnable {
    /** The coordinator that handles the answer. */
    public final ServiceStub stub;
    /** The sign-in answer. */
    public final FeatureVersionParcel response;

    public ServiceTask(ServiceStub stub, FeatureVersionParcel response) {
        this.stub = stub;
        this.response = response;
    }

    @Override
    public void run() {
        stub.onSignInComplete(response);
    }
}
