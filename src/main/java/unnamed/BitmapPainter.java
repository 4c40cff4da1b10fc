/*
 * Paints a fixed source region of an ImageBitmap, stretched into whatever area it is drawn in. The
 * constructor checks the packed source size against the bitmap. applyAlpha and applyColorFilter
 * store values that onDraw later passes to DrawCalls.drawImage, and equality covers the image, the
 * source size and the filtering flag.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapPainter extends JavaPainter {
    public ColorFilter colorFilter;
    /**
     * srcSize packs the width in the high 32 bits and the height in the low 32 bits; size repeats
     * it as the intrinsic size.
     */
    public final ImageBitmap image; public final long srcSize; public boolean filterQuality; public final long size; public float alpha;
    public BitmapPainter(ImageBitmap q2, long l) {
        this.image = q2; this.srcSize = l; this.filterQuality = true;
        int i = (int) (l >> 32);
        // Accepts only a non-negative width and height no larger than the bitmap's; for a 100x50
        // bitmap, a source of 120x50 falls through to the throw below.
        if (i >= 0) { int i1 = (int) (0xFFFFFFFFL & l); if (i1 >= 0 && i <= q2.getWidth() && i1 <= q2.getHeight()) { this.size = l; this.alpha = 1.0F; return; } }
        Requirements.throwIllegalArgument("Failed requirement.");
        throw null;
    }

    @Override
    public final boolean applyAlpha(float f) {this.alpha = f; return true;}
    @Override
    public final boolean applyColorFilter(ColorFilter colorFilter) {this.colorFilter = colorFilter; return true;}
    @Override
    public final long getIntrinsicSize() { return IntUnitCalls.toSize(this.size); }
    @Override
    public final void onDraw(DrawScope canvasDrawScope) {
        // destination size: the draw area rounded to whole pixels
        long l = (long) Math.round(Float.intBitsToFloat((int) (IntUnitCalls.drawSize(canvasDrawScope) >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (IntUnitCalls.drawSize(canvasDrawScope) & 0xFFFFFFFFL))) & 0xFFFFFFFFL;
        // filterQuality true is passed on as 1 and false as 0.
        float ttf = this.alpha; ColorFilter collf = this.colorFilter; int hlf = this.filterQuality ? 1 : 0;
        // The source is stretched into the rounded destination, so a 99.6 by 40.4 draw area
        // becomes 100 by 40 pixels.
        DrawCalls.drawImage(canvasDrawScope, image, srcSize, l, ttf, collf, hlf);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BitmapPainter)) return false;
        // Intrinsics.areEqual compares the images null-safely before calling equals.
        BitmapPainter b = (BitmapPainter) obj; ImageBitmap d = b.image; boolean b2 = Intrinsics.areEqual(this.image, d); if(!b2) return false;
        if (0L != 0L) return false; boolean b3 = this.srcSize == b.srcSize; if (!b3) return false; if(this.filterQuality != b.filterQuality) return false; return true;
    }
    @Override
    public final int hashCode() { int a = HashUtils.combineHash(HashUtils.combineHash(this.image.hashCode() * 31, 31, 0L), 31, this.srcSize);
    return Integer.hashCode(this.filterQuality ? 1 : 0) + a; }
    @Override
    public final String toString() { String s = IntUnitCalls.intOffsetString(0L); String s1 = IntUnitCalls.intSizeString(this.srcSize); int f = this.filterQuality ? 1 : 0;
        String temp = f == 0 ? "None" : f == 1 ? "" : f == 2 ? "Medium" : f == 3 ? "High" : "Unknown";
        String s2 = "BitmapPainter(image=" + this.image + ", srcOffset=" + s + ", srcSize=" + s1 + ", filterQuality=" + temp + ")"; return s2; }
}
