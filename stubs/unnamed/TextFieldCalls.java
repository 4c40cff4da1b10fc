// Stands in for Compose foundation's TextFieldSelectionManager.deselect-_kEHs6E$foundation_release
// (an internal member taking a nullable Offset value class), a name neither javac nor Kotlin source
// here can call: VisibilityToggleHandler (CoreTextField's focus change) deselects through it, by
// reflection on the library's own method.
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.geometry.Offset;
import java.lang.reflect.Method;

public final class TextFieldCalls {
    private TextFieldCalls() {}

    private static final Method DESELECT =
            ReflectiveCalls.method(TextFieldSelectionManager.class, "deselect-_kEHs6E$foundation_release", Offset.class);

    /** Collapses the manager's selection (deselect with no position). */
    public static void deselect(TextFieldSelectionManager manager) {
        ReflectiveCalls.invoke(DESELECT, manager, (Object) null);
    }
}
