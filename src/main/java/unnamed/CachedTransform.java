/*
 * Wraps a PopupPositionProvider so that repeated position requests with the same inputs reuse the
 * last computed offset instead of calling OffsetTransform.compute again. Only the most recent
 * inputs and result are held, and any change to start, direction or end replaces them.
 */
package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupPositionProvider;

public final class CachedTransform implements OffsetTransform {

    public final PopupPositionProvider delegate;
    public PackedSize lastStart;
    public LayoutDirection lastUnit;
    public PackedSize lastEnd;
    /**
     * Null until the first transform call; while it is null, every call computes.
     */
    public PackedOffset cachedResult;

    public CachedTransform(PopupPositionProvider delegate) {
        this.delegate = delegate;
    }

    // Reuses the last result while the inputs are unchanged
    @Override // unnamed.OffsetTransform
    public final long transform(IntRect bounds, long start,
                                LayoutDirection direction, long end) {
        PackedOffset cachedResult = this.cachedResult;
        if (cachedResult != null) {
            PackedSize lastStart = this.lastStart;
            // The cache key is start, direction and end; bounds is not compared. Sizes compare by
            // packed value and direction by identity.
            if ((lastStart == null ? false : PackedSize.equalsValue(lastStart.value, start)) && this.lastUnit == direction) {
                PackedSize lastEnd = this.lastEnd;
                if (lastEnd != null ? PackedSize.equalsValue(lastEnd.value, end) : false) {
                    return cachedResult.value;
                }
            }
        }
        long result = OffsetTransform.compute(this.delegate, bounds, start, direction, end);
        this.lastStart = new PackedSize(start);
        this.lastUnit = direction;
        this.lastEnd = new PackedSize(end);
        // All four fields are replaced together, so the stored inputs and the cached result match
        // each other.
        this.cachedResult = new PackedOffset(result);
        return result;
    }
}
