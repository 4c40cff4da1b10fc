// Stands in for InternalFutureFailureAccess of Play Billing's shaded Guava (Play Billing is not served):
// a future that can report an already known failure without get().
package unnamed;

public abstract class FastFailureFuture {
    /** The failure the future already holds, or null when it has none (or is not failed yet). */
    public abstract Throwable tryGetFailure();
}
