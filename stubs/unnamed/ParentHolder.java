// Stands in for Play services' package-private sign-out callback of a managed API connection
// (api.internal.zabp, a BaseGmsClient.SignOutCallbacks): it holds the connection entry (zabq)
// whose client SignedOutDisconnector disconnects.
package unnamed;

import com.google.android.gms.common.api.internal.zabq;

public final class ParentHolder {
    /** The connection entry whose client was signed out. */
    public final zabq value;

    /** The callback of [value]. */
    public ParentHolder(zabq value) {
        this.value = value;
    }
}
