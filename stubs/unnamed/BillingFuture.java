// Stands in for the ListenableFuture of Play Billing's shaded Guava (R8-obfuscated; Play Billing is not served):
// the future FutureCallbackRunnable reads once it is done.
package unnamed;

import java.util.concurrent.Future;

public interface BillingFuture<V> extends Future<V> {
}
