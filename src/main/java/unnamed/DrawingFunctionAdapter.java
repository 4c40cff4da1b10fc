/*
 * One Function1 class whose kind byte selects one of three unrelated behaviours; invoke casts its
 * argument to the type that kind expects, so passing the wrong type throws ClassCastException.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The byte chosen at construction picks one of three unrelated functions. Any value other than 0
 * or 1 takes the text-range branch.
 * Kind 0 is the app's (a folder drawn as two rounded rectangles); kind 1 is Compose UI's
 * OwnerSnapshotObserver onCommitAffectingMeasure; the last is foundation's TextLinkScope, adding each
 * link's own style as a range of its own.
 */
public final class DrawingFunctionAdapter implements Function1
{
    public final byte kind;

    public DrawingFunctionAdapter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        switch(kind)
        {
            case 0:
                // getClass() on a null scope throws NullPointerException here, before any drawing
                // starts.
                DrawScope scope = (DrawScope)o;
                scope.getClass();
                // Both corner radii come from 6.0F converted through DensityCalls.toPx for this
                // scope.
                float radiusX = DensityCalls.toPx(scope, 6.0F);
                float radiusY = DensityCalls.toPx(scope, 6.0F);
                // Offsets, sizes and radii are two floats packed into a long (x high, y low).
                long cornerRadius = (long) Float.floatToRawIntBits(radiusX) << 32 | Float.floatToRawIntBits(radiusY) & 0xffffffffL;
                long highlightColor = ShapeColors.HIGHLIGHT;
                long topLeft = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                // Example for a 200 by 100 scope: the highlight is a 90 by 30 rectangle at the
                // origin, and the body starts at y 16 and is 200 by 84, so it ends exactly at the
                // bottom edge and overlaps the highlight between y 16 and 30.
                float highlightWidth = Float.intBitsToFloat((int) (InlineValues.sizeOf(scope) >> 32)) * 0.45F;
                float highlightHeight = Float.intBitsToFloat((int) (InlineValues.sizeOf(scope) & 0xffffffffL)) * 0.3F;
                long highlightWidthBits = Float.floatToRawIntBits(highlightWidth);
                // The size long is built with the width in the high half and the height in the low
                // half, the same layout as the offsets.
                DrawingFunctionCalls.drawRoundRectDefaults(scope, highlightColor, topLeft, Float.floatToRawIntBits(highlightHeight) & 0xffffffffL | highlightWidthBits << 32, cornerRadius, null, 240);
                long bodyColor = ShapeColors.BODY;
                float bodyTop = Float.intBitsToFloat((int) (InlineValues.sizeOf(scope) & 0xffffffffL)) * 0.16F;
                long bodyOffset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(bodyTop) & 0xffffffffL;
                float bodyWidth = Float.intBitsToFloat((int) (InlineValues.sizeOf(scope) >> 32));
                float bodyHeight = Float.intBitsToFloat((int) (InlineValues.sizeOf(scope) & 0xffffffffL)) * 0.84F;
                long bodyWidthBits = Float.floatToRawIntBits(bodyWidth);
                // The body is drawn after the highlight, so where the two overlap the body covers
                // it.
                DrawingFunctionCalls.drawRoundRectDefaults(scope, bodyColor, bodyOffset, Float.floatToRawIntBits(bodyHeight) & 0xffffffffL | bodyWidthBits << 32, cornerRadius, null, 240);
                return Unit.INSTANCE;
            case 1:
                LayoutNode node = (LayoutNode)o;
                // requestRemeasure is called only when isValidOwnerScope() returns true.
                if (node.isValidOwnerScope()) {
                    node.requestRemeasure$ui_release(false, true, true);
                }

                return Unit.INSTANCE;
            default:
                // A LinkAnnotation with at least one of its four styles set yields two ranges over
                // the same start and end: the original range and one carrying the base style.
                AnnotatedString.Range range = (AnnotatedString.Range)o;
                Object item = range.getItem();
                if (item instanceof LinkAnnotation) {
                    TextLinkStyles styles = ((LinkAnnotation)item).getStyles();
                    if (styles != null && (styles.getStyle() != null || styles.getFocusedStyle() != null || styles.getHoveredStyle() != null || styles.getPressedStyle() != null)) {
                        Object linkItem = range.getItem();
                        linkItem.getClass();
                        TextLinkStyles currentStyles = ((LinkAnnotation)linkItem).getStyles();
                        SpanStyle style;
                        // Falls back to defaultSpanStyle when only the focused, hovered or pressed
                        // style is set, so a link with only a hovered style still gets a second
                        // range.
                        if (currentStyles == null || (style = currentStyles.getStyle()) == null) {
                            style = DrawingFunctionCalls.defaultSpanStyle();
                        }
                        AnnotatedString.Range[] ranges = new AnnotatedString.Range[2];
                        int start = range.getStart();
                        int end = range.getEnd();
                        ranges[0] = range;
                        ranges[1] = new AnnotatedString.Range<>(style, start, end);
                        return CollectionsKt.listOf(ranges);
                    }
                }

                // Any other item, or a link with no styles, comes back as a one-element list
                // holding the original range.
                return CollectionsKt.listOf(new AnnotatedString.Range[]{range});
        }
    }
}
