// Reaches Compose UI 1.9.4's DragAndDropNode.thisDragAndDropTarget (private; its access$ accessors are synthetic,
// out of javac's reach), which DispatchingCallback's kind 0, R8's copy of acceptDragAndDropTransfer's traversal
// lambda, checks and clears. By reflection, as no member of the library's API reaches it.
package unnamed;

import androidx.compose.ui.draganddrop.DragAndDropNode;
import androidx.compose.ui.draganddrop.DragAndDropTarget;
import java.lang.reflect.Field;

public final class DragAndDropNodeAccess {
    private DragAndDropNodeAccess() {}

    private static final Field TARGET = field();

    private static Field field() {
        try {
            Field field = DragAndDropNode.class.getDeclaredField("thisDragAndDropTarget");
            field.setAccessible(true);
            return field;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("DragAndDropNode.thisDragAndDropTarget is not reachable", e);
        }
    }

    /** The target the node accepted for the current drag and drop session (null: none). */
    public static DragAndDropTarget thisDragAndDropTarget(DragAndDropNode node) {
        try {
            return (DragAndDropTarget) TARGET.get(node);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets the target the node accepted for the current session. */
    public static void setThisDragAndDropTarget(DragAndDropNode node, DragAndDropTarget target) {
        try {
            TARGET.set(node, target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
