// Stands in for Compose foundation's private BoxKt.placeInBox, reached by reflection.
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;
import java.lang.reflect.Method;

/**
 * Stands in for Compose foundation's private {@code BoxKt.placeInBox}, which Box's measure policy
 * calls for each child: javac cannot call the library's synthetic {@code access$placeInBox}
 * accessor, so this reaches it by reflection and runs the library's own code.
 */
public final class BoxPlacement {
    private static Method placeInBox;

    private BoxPlacement() {
    }

    /**
     * Places {@code placeable} in a box of {@code boxWidth} x {@code boxHeight}, aligned by the
     * child's own alignment when it has one, else by {@code alignment}.
     */
    public static void placeInBox(Placeable.PlacementScope scope, Placeable placeable, IntrinsicMeasurable measurable,
            LayoutDirection layoutDirection, int boxWidth, int boxHeight, Alignment alignment) {
        if (placeInBox == null) {
            placeInBox = ReflectiveCalls.method(BoxKt.class, "access$placeInBox", Placeable.PlacementScope.class,
                    Placeable.class, Measurable.class, LayoutDirection.class, int.class, int.class, Alignment.class);
        }
        ReflectiveCalls.invoke(placeInBox, null, scope, placeable, (Measurable) measurable, layoutDirection, boxWidth,
                boxHeight, alignment);
    }
}
