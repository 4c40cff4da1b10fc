/*
 * Sends billing log entries through an event transport at default priority. It skips sending when
 * initialization has failed and turns any send error into a warning.
 */
package unnamed;

import com.google.android.datatransport.Priority;

/* Event logger for billing events */
public final class BillingEventLogger {

    public boolean initializationFailed;
    public EventTransport logger;

    public final void logEvent(BillingLogEntry entry) {
        if (this.initializationFailed) {
            BillingLog.warn("BillingLogger",
                    "Skipping logging since initialization failed.");
            return;
        }
        // Catching Throwable keeps any logging error from reaching the caller, including a
        // NullPointerException when logger was never set.
        try {
            this.logger.send(new PayloadEvent<>(entry, Priority.DEFAULT));
        } catch (Throwable e) {
            BillingLog.warn("BillingLogger",
                    "logging failed.");
        }
    }
}
