// Stands in for an R8-renamed library type (not identified; the first commit imports it from
// androidx.compose.ui.node, where no such class is): the owner NodeStateHolder keeps; nothing reads it.
package unnamed;

public interface OwnerNode {
}
