// Stands in for an R8-renamed library type (not identified): what LayoutHost.getSlot gives; no file tells what
// it is or reads it.
package unnamed;

public interface LayoutSlot {
}
