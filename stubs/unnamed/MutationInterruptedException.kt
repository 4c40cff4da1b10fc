// Stands in for Compose foundation's internal MutationInterruptedException (its constructor takes
// no message there): the cancellation a running mutation gets when a newer one interrupts it.
package unnamed

import java.util.concurrent.CancellationException

class MutationInterruptedException(message: String) : CancellationException(message)
