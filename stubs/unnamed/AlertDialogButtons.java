// Stands in for material3 1.4.0's AlertDialogKt members that ThemedContentLambda (the first commit's copy
// of AlertDialogImpl's buttons lambda) calls: AlertDialogFlowRow, internal with Dp parameters (a name
// javac cannot call), with the dialog's own ButtonsMainAxisSpacing and ButtonsCrossAxisSpacing (R8
// folded them into the call), and DialogPadding; all are reached by reflection on the library's class.
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function2;

public final class AlertDialogButtons {
    private static final Class<?> FACADE = facade();
    private static final Method FLOW_ROW = ReflectiveCalls.method(FACADE, "AlertDialogFlowRow-ixp7dh8",
            float.class, float.class, Function2.class, Composer.class, int.class);

    private AlertDialogButtons() {}

    private static Class<?> facade() {
        try {
            return Class.forName("androidx.compose.material3.AlertDialogKt");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object read(String accessor) {
        return ReflectiveCalls.invoke(ReflectiveCalls.method(FACADE, accessor), null);
    }

    /** AlertDialogKt.DialogPadding, the dialog's padding. */
    public static PaddingValues dialogPadding() {
        return (PaddingValues) read("access$getDialogPadding$p");
    }

    /** The dialog's buttons row: content laid out in a flow row with the dialog's button spacings. */
    public static void flowRow(Function2 content, Composer composer, int changed) {
        ReflectiveCalls.invoke(FLOW_ROW, null, read("access$getButtonsMainAxisSpacing$p"),
                read("access$getButtonsCrossAxisSpacing$p"), content, composer, changed);
    }
}
