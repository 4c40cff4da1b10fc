/*
 * Placement step for a vertically scrolling text field. It finds the cursor rectangle from the
 * current text layout, lets the scroller position adjust its offset so that rectangle stays in
 * view, and places the measured content shifted up by that offset.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.TransformedText;
import kotlin.Unit;
import androidx.compose.foundation.text.TextFieldScrollerPosition;

public final class MeasuredPlacer implements Function1 {

    public final VerticalScrollLayoutModifier modifier;
    public final Placeable measurable;
    public final int containerSize;

    public MeasuredPlacer(VerticalScrollLayoutModifier modifier, Placeable measurable, int containerSize) {
        this.modifier = modifier;
        this.measurable = measurable;
        this.containerSize = containerSize;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placeable = (Placeable.PlacementScope) obj;
        VerticalScrollLayoutModifier modifier = this.modifier;
        int selectionEnd = modifier.cursorOffset;
        TextFieldScrollerPosition scroller = modifier.scrollerPosition;
        TransformedText transformedText = modifier.transformedText;
        TextLayoutResultProxy invoke = modifier.textLayoutResultProvider.invoke();
        // No layout result is available until the provider yields one, and in that case null is
        // passed on to cursorRect.
        TextLayoutResult textLayoutResult = invoke != null ? invoke.getValue() : null;
        Placeable measurable = this.measurable;
        // The measured content's width is given as the width the cursor rectangle is computed
        // against.
        Rect cursorRect = CursorRects.cursorRect(placeable, selectionEnd, transformedText, textLayoutResult, false, measurable.getWidth());
        androidx.compose.foundation.gestures.Orientation verticalScrollOffset = androidx.compose.foundation.gestures.Orientation.Vertical;
        int leftSelectionEnd = measurable.getHeight();
        // The update gets the vertical orientation, the cursor rectangle, the container size and
        // the content height. It must run before getOffset so that placement uses the adjusted
        // offset.
        scroller.update(verticalScrollOffset, cursorRect, this.containerSize, leftSelectionEnd);
        // The offset is negated and rounded: an offset of 12.6 places the content at y = -13,
        // scrolling it up by that amount.
        placeable.placeRelative(measurable, 0, Math.round(-scroller.getOffset()), 0f);
        return Unit.INSTANCE;
    }
}
