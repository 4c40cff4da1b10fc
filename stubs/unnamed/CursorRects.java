// Stands in for Compose foundation's private TextFieldScrollKt.getCursorRectInScroller, reached by reflection.
package unnamed;

import androidx.compose.foundation.text.TextFieldScrollKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.unit.Density;
import java.lang.reflect.Method;

/**
 * Stands in for Compose foundation's private {@code TextFieldScrollKt.getCursorRectInScroller}
 * (the cursor's rectangle in a text field's scroller): javac cannot call the library's synthetic
 * {@code access$getCursorRectInScroller} accessor, so this reaches it by reflection and runs the
 * library's own code.
 */
public final class CursorRects {
    private static Method cursorRectInScroller;

    private CursorRects() {
    }

    /**
     * The rectangle of the cursor at {@code cursorOffset} (an offset in the original text), one
     * cursor thickness wide, mirrored in a field {@code textFieldWidth} wide when {@code rtl};
     * Rect.Zero's place when there is no layout yet.
     */
    public static Rect cursorRect(Density density, int cursorOffset, TransformedText transformedText,
            TextLayoutResult textLayoutResult, boolean rtl, int textFieldWidth) {
        if (cursorRectInScroller == null) {
            cursorRectInScroller = ReflectiveCalls.method(TextFieldScrollKt.class, "access$getCursorRectInScroller",
                    Density.class, int.class, TransformedText.class, TextLayoutResult.class, boolean.class, int.class);
        }
        return (Rect) ReflectiveCalls.invoke(cursorRectInScroller, null, density, cursorOffset, transformedText,
                textLayoutResult, rtl, textFieldWidth);
    }
}
