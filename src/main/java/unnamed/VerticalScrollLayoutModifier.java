/*
 * Layout step for a vertically scrolling text field. The child is measured with no height limit,
 * the reported height is cut to the incoming maximum, and placement is handed to MeasuredPlacer
 * together with this modifier's scroller position and text data. Equality covers all four fields,
 * so a modifier rebuilt from the same values compares equal.
 */
package unnamed;

import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Placeable;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.ui.layout.MeasureScope;

public final class VerticalScrollLayoutModifier extends JavaLayoutModifier {

    public final int cursorOffset;

    public final TextFieldScrollerPosition scrollerPosition;

    public final Function0<TextLayoutResultProxy> textLayoutResultProvider;

    public final TransformedText transformedText;

    /**
     * transformedText and textLayoutResultProvider must not be null, because equals and hashCode
     * call methods on them.
     */
    public VerticalScrollLayoutModifier(TextFieldScrollerPosition scrollerPosition, int i, TransformedText transformedText, Function0<TextLayoutResultProxy> function0) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = i;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = function0;
    }

    @Override
    public final MeasureResult measure(MeasureScope layoutDirectionSource, Measurable intrinsicMeasurable, long j) {
        // The max height is passed as Integer.MAX_VALUE, so the child takes its full text height,
        // which may exceed the visible area.
        final Placeable frameInfoMeasure = MeasureCalls.measure(intrinsicMeasurable, Constraints.copy(j, 0, 0, 0, Integer.MAX_VALUE, 7));
        // The visible height is the smaller of the child's height and the incoming max height: a
        // 500-pixel child under a 200 limit gives 200, and a 120-pixel child gives 120. The width
        // is the child's own width.
        final int iMin = Math.min(frameInfoMeasure.getHeight(), Constraints.getMaxHeight(j));
        int i = frameInfoMeasure.getWidth();
        // MeasuredPlacer receives this modifier, the measured child and the visible height. The
        // layout exposes no alignment lines.
        MeasuredPlacer measuredPlacer = new MeasuredPlacer(this, frameInfoMeasure, iMin);
        return layoutDirectionSource.layout(i, iMin, MapsKt.emptyMap(), measuredPlacer);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerticalScrollLayoutModifier)) {
            return false;
        }
        VerticalScrollLayoutModifier verticalScrollLayoutModifier = (VerticalScrollLayoutModifier) other;
        // scrollerPosition is compared by identity, transformedText with equals, and the provider
        // with the null-tolerant Intrinsics.areEqual.
        return this.scrollerPosition == verticalScrollLayoutModifier.scrollerPosition && this.cursorOffset == verticalScrollLayoutModifier.cursorOffset && this.transformedText.equals(verticalScrollLayoutModifier.transformedText) && Intrinsics.areEqual(this.textLayoutResultProvider, verticalScrollLayoutModifier.textLayoutResultProvider);
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields as equals, combined with factor 31, so equal instances get
        // equal hashes.
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + HashMixer.mix(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VerticalScrollLayoutModifier(scrollerPosition=");
        sb.append(this.scrollerPosition);
        sb.append(", cursorOffset=");
        sb.append(this.cursorOffset);
        sb.append(", transformedText=");
        sb.append(this.transformedText);
        sb.append(", textLayoutResultProvider=");
        sb.append(this.textLayoutResultProvider);
        sb.append(')');
        return sb.toString();
    }
}
