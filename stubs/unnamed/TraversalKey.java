// Stands in for the traverse key of TraversalNode, the first commit's copy of Compose UI's DragAndDropNode
// (its DragAndDropTraversableKey object, private in the library): one key for every such node, so a
// traversal from one reaches only the others.
package unnamed;

public final class TraversalKey {
    public static final TraversalKey INSTANCE = new TraversalKey();

    private TraversalKey() {}
}
