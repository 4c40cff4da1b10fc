// Reaches Compose UI 1.9.4's DragAndDropNode.thisDragAndDropTarget and onDropTargetValidate (private; their access$
// accessors are synthetic, out of javac's reach), which DispatchingCallback's kind 0, R8's copy of
// acceptDragAndDropTransfer's traversal lambda, checks and sets. By reflection, as no member of the library's API reaches them.
package unnamed;

import androidx.compose.ui.draganddrop.DragAndDropNode;
import androidx.compose.ui.draganddrop.DragAndDropTarget;
import java.lang.reflect.Field;
import kotlin.jvm.functions.Function1;

public final class DragAndDropNodeAccess {
    private DragAndDropNodeAccess() {}

    private static final Field TARGET = field("thisDragAndDropTarget");
    private static final Field VALIDATE = field("onDropTargetValidate");

    private static Field field(String name) {
        try {
            Field field = DragAndDropNode.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("DragAndDropNode." + name + " is not reachable", e);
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

    /** The node's validation of a session's start event (null: the node takes no drops). */
    public static Function1 onDropTargetValidate(DragAndDropNode node) {
        try {
            return (Function1) VALIDATE.get(node);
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
