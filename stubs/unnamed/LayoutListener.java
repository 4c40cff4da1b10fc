// Stands in for an R8-renamed library type (not identified): what LayoutHost.setListener takes; no file tells
// what it is or calls it.
package unnamed;

public interface LayoutListener {
}
