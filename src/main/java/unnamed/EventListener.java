/*
 * Callback that receives a ConnectionResult for each event.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public interface EventListener {
    void onEvent(final ConnectionResult entry);
}
