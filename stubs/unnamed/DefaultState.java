// Stands in for a library type (not identified; made only by SupplierByType's kind 1, with no arguments).
package unnamed;

public final class DefaultState {
}
