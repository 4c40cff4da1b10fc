/*
 * Receives a MatrixValue and, only while node is attached, passes its float array to transformNode
 * on the node's owner. Calls made while detached do nothing.
 */
package unnamed;

public final class MatrixDrawAction implements Function1 {
    public final AttachableNode node;

    public MatrixDrawAction(AttachableNode node) {
        this.node = node;
    }

    @Override
    public final Object invoke(Object value) {
        float[] matrix = ((MatrixValue) value).values;
        AttachableNode node = this.node;
        if (node.isAttached()) {
            StateCollector.requireOwner(node).transformNode(node, matrix);
        }
        return Unit.INSTANCE;
    }
}
