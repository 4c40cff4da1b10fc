// Stands in for the node type ResultHandler's kind 1 is handed while traversing ancestors (not identified; it
// casts it to ParentValueNode).
package unnamed;

public interface DropTargetModifier {
}
