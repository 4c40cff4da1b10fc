// Stands in for material3 1.4.0's AlertDialogKt members that ThemedContentLambda (the first commit's copy
// of AlertDialogImpl's buttons lambda) calls: AlertDialogFlowRow, internal with Dp parameters (a name
// javac cannot call), with the dialog's own ButtonsMainAxisSpacing and ButtonsCrossAxisSpacing (R8
// folded them into the call), and DialogPadding; and the one ContentSlotLambda (the copy of AlertDialogImpl's
// content lambda) calls: AlertDialogContent, internal with Color and Dp parameters, with the tonal elevation
// R8 folded away (AlertDialogDefaults.TonalElevation, the dialog's default) and its modifier left to its
// default; all are reached by reflection on the library's classes.
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AlertDialogDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function2;

public final class AlertDialogButtons {
    private static final Class<?> FACADE = facade();
    private static final Method FLOW_ROW = ReflectiveCalls.method(FACADE, "AlertDialogFlowRow-ixp7dh8",
            float.class, float.class, Function2.class, Composer.class, int.class);
    private static final Method CONTENT = ReflectiveCalls.method(FACADE, "AlertDialogContent-4hvqGtA",
            Function2.class, Modifier.class, Function2.class, Function2.class, Function2.class, Shape.class,
            long.class, float.class, long.class, long.class, long.class, long.class, Composer.class, int.class,
            int.class, int.class);
    private static final Method TONAL_ELEVATION = ReflectiveCalls.method(AlertDialogDefaults.class,
            "getTonalElevation-D9Ej5fM");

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

    /**
     * The dialog's content: its buttons row, icon, title and text in the dialog's surface of the given shape
     * and container colour, at the default tonal elevation (modifier null: the default one).
     */
    public static void content(Function2 buttons, Modifier modifier, Function2 icon, Function2 title, Function2 text,
            Shape shape, long containerColor, long buttonContentColor, long iconContentColor, long titleContentColor,
            long textContentColor, Composer composer, int changed) {
        Object tonalElevation = ReflectiveCalls.invoke(TONAL_ELEVATION, AlertDialogDefaults.INSTANCE);
        ReflectiveCalls.invoke(CONTENT, null, buttons, modifier, icon, title, text, shape, containerColor,
                tonalElevation, buttonContentColor, iconContentColor, titleContentColor, textContentColor, composer,
                changed, 0, modifier == null ? 2 : 0);
    }
}
