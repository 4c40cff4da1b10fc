/*
 * Describes a drawing surface that carries density and layout direction. Implementers supply the
 * primitive draw calls and the DrawContext, and getSize and getCenterOffset are derived from that
 * context. The static Defaults helpers take the caller's arguments plus an int mask in which each
 * set bit replaces one argument with a default before the call is forwarded to the matching
 * primitive. Offsets and sizes travel as longs that pack two floats, the first in the high 32 bits
 * and the second in the low 32.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface DrawingScope extends Density {
    void drawArc(long value, float start, float sweep, long offset, long size, DrawStyle style);

    void drawCircle(long value, float extent, long center, DrawStyle style);

    void drawImageAt(Brush brushSpec, long offset, long size, float alpha, DrawStyle style, ColorFilter colorFilterSpec, int mode);

    void drawImageInRect(Brush brushSpec, long offset, long size, long corner, float alpha, DrawStyle style, ColorFilter colorFilterSpec, int mode);

    void drawLine(long value, long offset, long size, DrawStyle style, int mode);

    void drawOval(long value, long offset, long size, long extra, DrawStyle style);

    void drawPath(ImageBitmap pathSpec, long offset, float alpha, DrawStyle style, ColorFilter colorFilterSpec, int mode);

    void drawPoints(Brush pointsSpec, long first, long second, float width, float extra);

    void drawRect(long value, long offset, long size, float width, int mode);

    void drawRoundRect(ImageBitmap pathSpec, long offset, long size, long destOffset, long destSize, float alpha, DrawStyle style, ColorFilter colorFilterSpec, int mode);

    void drawText(Path shape2, long value, DrawStyle style);

    void drawTextRun(Brush textLayoutSpec, float amount, long value, DrawStyle style);

    void drawVertices(Path shape2, Brush brushSpec, float alpha, DrawStyle style, ColorFilter colorFilterSpec, int mode);

    DrawContext getDrawContext();

    LayoutDirection getLayoutDirection();

    /**
     * Recomputed from getSize() on every call, so it follows the current DrawContext size.
     */
    default long getCenterOffset() {
        return SizeUtils.centerOf(getSize());
    }

    /**
     * Reads the size from the DrawContext on each call instead of caching it.
     */
    default long getSize() {
        return VectorPainterCalls.contextSize(getDrawContext());
    }

    /**
     * Forwards every argument except quality to the nine-argument drawRoundRect, which has no
     * quality parameter.
     */
    default void drawRoundRect(ImageBitmap pathSpec, long offset, long size, long destOffset, long destSize, float alpha, DrawStyle style, ColorFilter colorFilterSpec, int mode, int quality) {
        drawRoundRect(pathSpec, offset, size, destOffset, destSize, alpha, style, colorFilterSpec, mode);
    }

    /**
     * Bit 4 replaces the center with getCenterOffset() and bit 16 replaces the style with Fill.
     * The value and extent are always passed as given.
     */
    static void drawCircleDefaults(DrawingScope scope, long value, float extent, long center, DrawStyle strokeStyle, int mask) {
        long centerOffset;
        if ((mask & 4) != 0) {
            centerOffset = scope.getCenterOffset();
        } else {
            centerOffset = center;
        }
        scope.drawCircle(value, extent, centerOffset, (mask & 16) != 0 ? Fill.INSTANCE : strokeStyle);
    }

    // Subtracts two packed float pairs component-wise.
    static long subtractOffsets(long first, long second) {
        // Each half is unpacked with intBitsToFloat, subtracted and repacked, and the low half is
        // masked so its sign bits cannot spill into the high half. Example: a size of (100f, 50f)
        // minus a start of (10f, 5f) gives (90f, 45f).
        return ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (first >> 32)) - Float.intBitsToFloat((int) (second >> 32))) << 32) | Float.floatToRawIntBits(Float.intBitsToFloat((int) (first & 4294967295L)) - Float.intBitsToFloat((int) (second & 4294967295L))) & 4294967295L;
    }

    /**
     * Bit 2 moves the origin to 0, which is (0f, 0f) since both halves are zero bits. Bit 4 sizes
     * the image to the rest of the area, getSize() minus start. Bits 8, 16 and 32 default alpha to
     * 1, the style to Fill and the filter to null. Bit 64 selects mode 3; when it is clear the
     * mode is 0.
     */
    static void drawImageAtDefaults(DrawingScope scope, Brush brushSpec, long offset, long size, float alpha, DrawStyle style, ColorFilter colorFilterSpec, int mask) {
        long start;
        if ((mask & 2) != 0) {
            start = 0;
        } else {
            start = offset;
        }
        // Example: with bits 2 and 4 set on a (200f, 120f) area, start is (0f, 0f) and the size is
        // the full (200f, 120f).
        long subtractOffsets = (mask & 4) != 0 ? subtractOffsets(scope.getSize(), start) : size;
        scope.drawImageAt(brushSpec, start, subtractOffsets, (mask & 8) != 0 ? 1.0f : alpha, (mask & 16) != 0 ? Fill.INSTANCE : style, (mask & 32) != 0 ? null : colorFilterSpec, (mask & 64) != 0 ? 3 : 0);
    }

    /**
     * Follows the same scheme as drawImageAtDefaults, but corner is always passed as given, so the
     * later bits shift up one: 16 for alpha, 32 for style, 64 for filter and 128 for mode 3.
     */
    static void drawImageInRectDefaults(DrawingScope scope, Brush brushSpec, long offset, long size, long corner, float alpha, DrawStyle style, ColorFilter colorFilterSpec, int mask) {
        long start;
        if ((mask & 2) != 0) {
            start = 0;
        } else {
            start = offset;
        }
        long subtractOffsets = (mask & 4) != 0 ? subtractOffsets(scope.getSize(), start) : size;
        scope.drawImageInRect(brushSpec, start, subtractOffsets, corner, (mask & 16) != 0 ? 1.0f : alpha, (mask & 32) != 0 ? Fill.INSTANCE : style, (mask & 64) != 0 ? null : colorFilterSpec, (mask & 128) != 0 ? 3 : 0);
    }

    /**
     * Reads only bits 2, 4 and 64: an origin of 0, a third long computed as getSize() minus start,
     * and mode 3. The style passed is always Fill.
     */
    static void drawLineDefaults(DrawingScope scope, long value, long offset, long size, int mask) {
        long start;
        long end;
        if ((mask & 2) != 0) {
            start = 0;
        } else {
            start = offset;
        }
        if ((mask & 4) != 0) {
            end = subtractOffsets(scope.getSize(), start);
        } else {
            end = size;
        }
        scope.drawLine(value, start, end, Fill.INSTANCE, (mask & 64) != 0 ? 3 : 0);
    }

    /**
     * Only bit 16 is read; offset, size and extra are passed through unchanged.
     */
    static void drawOvalDefaults(DrawingScope scope, long value, long offset, long size, long extra, DrawStyle strokeStyle, int mask) {
        scope.drawOval(value, offset, size, extra, (mask & 16) != 0 ? Fill.INSTANCE : strokeStyle);
    }

    /**
     * Bits 2, 4 and 32 select origin 0, alpha 1 and mode 3. The style is always Fill and the color
     * filter is passed as given.
     */
    static void drawPathDefaults(DrawingScope scope, ImageBitmap pathSpec, long offset, float alpha, ColorFilter colorFilterSpec, int mask) {
        long start;
        if ((mask & 2) != 0) {
            start = 0;
        } else {
            start = offset;
        }
        scope.drawPath(pathSpec, start, (mask & 4) != 0 ? 1.0f : alpha, Fill.INSTANCE, colorFilterSpec, (mask & 32) != 0 ? 3 : 0);
    }

    /**
     * Bit 16 forces mode 0; every other argument is passed through.
     */
    static void drawRectDefaults(DrawingScope scope, long value, long offset, long size, float width, int mode, int mask) {
        scope.drawRect(value, offset, size, width, (mask & 16) != 0 ? 0 : mode);
    }

    /**
     * Here bit 16 copies the source size into destEnd rather than subtracting from getSize(), and
     * size itself is never defaulted. Bits 2 and 8 zero the two origins, 32 sets alpha to 1, 64
     * Fill, 128 a null filter, 256 mode 3 and 512 quality 1.
     */
    static void drawRoundRectDefaults(DrawingScope scope, ImageBitmap pathSpec, long offset, long size, long destOffset, long destSize, float alpha, DrawStyle style, ColorFilter colorFilterSpec, int mode, int quality, int mask) {
        long start;
        long destStart;
        long destEnd;
        float alphaValue;
        int modeValue;
        if ((mask & 2) != 0) {
            start = 0;
        } else {
            start = offset;
        }
        if ((mask & 8) != 0) {
            destStart = 0;
        } else {
            destStart = destOffset;
        }
        if ((mask & 16) != 0) {
            destEnd = size;
        } else {
            destEnd = destSize;
        }
        if ((mask & 32) != 0) {
            alphaValue = 1.0f;
        } else {
            alphaValue = alpha;
        }
        if ((mask & 256) != 0) {
            modeValue = 3;
        } else {
            modeValue = mode;
        }
        scope.drawRoundRect(pathSpec, start, size, destStart, destEnd, alphaValue, (mask & 64) != 0 ? Fill.INSTANCE : style, (mask & 128) != 0 ? null : colorFilterSpec, modeValue, (mask & 512) != 0 ? 1 : quality);
    }

    /**
     * Only bit 8 is read, and it replaces the style with Fill.
     */
    static void drawTextDefaults(DrawingScope scope, Path shape2, long value, DrawStyle strokeStyle, int mask) {
        scope.drawText(shape2, value, (mask & 8) != 0 ? Fill.INSTANCE : strokeStyle);
    }

    /**
     * Bits 4, 8, 16 and 32 default alpha to 1, the style to Fill, the filter to null and the mode
     * to 3. When bit 32 is clear the mode is 0.
     */
    static void drawVerticesDefaults(DrawingScope scope, Path shape2, Brush brushSpec, float alpha, DrawStyle strokeStyle, ColorFilter colorFilterSpec, int mask) {
        scope.drawVertices(shape2, brushSpec, (mask & 4) != 0 ? 1.0f : alpha, (mask & 8) != 0 ? Fill.INSTANCE : strokeStyle, (mask & 16) != 0 ? null : colorFilterSpec, (mask & 32) != 0 ? 3 : 0);
    }
}
