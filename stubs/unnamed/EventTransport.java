// Stands in for the R8-made type of Play Billing's datatransport logger: a Transport of billing log entries (its class was not kept).
package unnamed;

import com.google.android.datatransport.Transport;

public interface EventTransport extends Transport<BillingLogEntry> {
}
