/*
 * Draws a circle of the given diameter, vertically centred and right-aligned, so its right edge
 * sits endPadding from the right side of the draw area.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class DrawAlignmentKt {
    public static final void drawAligned(DrawScope scope, long color, float diameter, float endPadding) {
        float radius = diameter / 2.0f;
        // Size packs width in the high 32 bits; width 100, diameter 20 and padding 8 give centerX
        // 100 - 10 - 8 = 82.
        float centerX = (Float.intBitsToFloat((int) (InlineValues.sizeOf(scope) >> 32)) - radius) - endPadding;
        float centerY = Float.intBitsToFloat((int) (InlineValues.sizeOf(scope) & 4294967295L)) / 2.0f;
        InlineValues.drawCircle(scope, color, radius, (Float.floatToRawIntBits(centerY) & 4294967295L) | ((long) Float.floatToRawIntBits(centerX) << 32));
    }
}
