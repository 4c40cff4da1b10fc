package unnamed;

/**
 * The byte chosen at construction picks one of three unrelated functions. Any value other than 0
 * or 1 takes the text-range branch.
 */
public final class DrawingFunctionAdapter implements Func1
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
                DrawingScope scope = (DrawingScope)o;
                scope.getClass();
                // Both corner radii are 6 converted to pixels by the scope.
                float radiusX = scope.toPx(6.0F);
                float radiusY = scope.toPx(6.0F);
                // Offsets, sizes and radii are two floats packed into a long (x high, y low).
                long cornerRadius = (long) Float.floatToRawIntBits(radiusX) << 32 | Float.floatToRawIntBits(radiusY) & 0xffffffffL;
                long highlightColor = ShapeColors.HIGHLIGHT;
                long topLeft = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                // The highlight sits at the top left and is 45% of the width by 30% of the height.
                // On a 100x200 area it is 45x60.
                float highlightWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.45F;
                float highlightHeight = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.3F;
                long highlightWidthBits = Float.floatToRawIntBits(highlightWidth);
                // The size packs the width in the high bits and the height in the low bits, the
                // same as the offsets.
                DrawingScope.drawRoundRectDefaults(scope, highlightColor, topLeft, Float.floatToRawIntBits(highlightHeight) & 0xffffffffL | highlightWidthBits << 32, cornerRadius, null, 240);
                long bodyColor = ShapeColors.BODY;
                // The body starts 16% down and covers the remaining 84%, so it ends at the bottom
                // edge. On height 200 it has top 32 and height 168.
                float bodyTop = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.16F;
                long bodyOffset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(bodyTop) & 0xffffffffL;
                float bodyWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                float bodyHeight = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.84F;
                long bodyWidthBits = Float.floatToRawIntBits(bodyWidth);
                // The body is drawn after the highlight, so it covers the highlight between 16%
                // and 30% of the height.
                DrawingScope.drawRoundRectDefaults(scope, bodyColor, bodyOffset, Float.floatToRawIntBits(bodyHeight) & 0xffffffffL | bodyWidthBits << 32, cornerRadius, null, 240);
                return VoidResult.INSTANCE;
            case 1:
                androidx.compose.ui.node.e node = (androidx.compose.ui.node.e)o;
                // h0 is called only when b() returns true.
                if (node.b()) {
                    androidx.compose.ui.node.e.h0(node, false, 7);
                }

                return VoidResult.INSTANCE;
            default:
                StyledText.Range range = (StyledText.Range)o;
                Object item = range.item;
                if (item instanceof LinkSpan) {
                    FourSlotSpec styles = ((LinkSpan)item).getStyles();
                    // A second range is added only when the link has at least one non-null style
                    // slot.
                    if (styles != null && (styles.firstSlot != null || styles.secondSlot != null || styles.thirdSlot != null || styles.fourthSlot != null)) {
                        Object linkItem = range.item;
                        linkItem.getClass();
                        FourSlotSpec currentStyles = ((LinkSpan)linkItem).getStyles();
                        TextSpanStyle style;
                        // A default style is used when the first slot is null, even if another
                        // slot is set.
                        if (currentStyles == null || (style = currentStyles.firstSlot) == null) {
                            style = new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                                    65535);
                        }
                        StyledText.Range[] ranges = new StyledText.Range[2];
                        int start = range.start;
                        int end = range.end;
                        ranges[0] = range;
                        // The extra range has the same start and end. The original range stays
                        // first in the list.
                        ranges[1] = new StyledText.Range<>(start, end, style);
                        return ListFactory.listOf(ranges);
                    }
                }

                // Otherwise the range is returned alone in a one-element list.
                return ListFactory.listOf(new StyledText.Range[]{range});
        }
    }
}
