/*
 * Callback contract: onMessage takes a millisecond timestamp, a LogEventDropped.Reason and text;
 * onClose takes nothing; getCurrentState returns ClientMetrics.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public interface SessionListener {

    public abstract void onMessage(
        long timeMs,
        LogEventDropped.Reason role,
        String text);

    public abstract void onClose();

    public abstract ClientMetrics getCurrentState();
}
