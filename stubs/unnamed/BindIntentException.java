// Stands in for newer play-services-basement's failure of a service-intent lookup, carrying the
// status a bind then reports.
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class BindIntentException extends Exception {
    /** The result the failed bind reports. */
    public final ConnectionResult status;

    /** A failed lookup reported as [status]. */
    public BindIntentException(ConnectionResult status) {
        super("service intent lookup failed: " + status);
        this.status = status;
    }
}
