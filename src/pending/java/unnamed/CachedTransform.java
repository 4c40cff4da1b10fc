package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.IntSize;

/**
 * Remembers only the most recent inputs and result, so calls that alternate between two inputs
 * recompute every time.
 */
public final class CachedTransform implements OffsetTransform {

    public final OffsetCalculator delegate;
    public IntSize lastStart;
    public Direction lastUnit;
    public IntSize lastEnd;
    public Offset cachedResult;

    public CachedTransform(OffsetCalculator delegate) {
        this.delegate = delegate;
    }

    // Reuses the last result while the inputs are unchanged
    @Override // unnamed.OffsetTransform
    public final long transform(IntBounds bounds, long start,
                                Direction direction, long end) {
        Offset cachedResult = this.cachedResult;
        if (cachedResult != null) {
            IntSize lastStart = this.lastStart;
            // A hit needs start and end to match by value and direction to be the same instance.
            // bounds is not compared, so new bounds with otherwise equal inputs return the earlier
            // result.
            if ((lastStart == null ? false : IntSize.equalsValue(lastStart.value, start)) && this.lastUnit == direction) {
                IntSize lastEnd = this.lastEnd;
                if (lastEnd != null ? IntSize.equalsValue(lastEnd.value, end) : false) {
                    return cachedResult.value;
                }
            }
        }
        long result = this.delegate.compute(bounds, start, direction, end);
        this.lastStart = new IntSize(start);
        this.lastUnit = direction;
        this.lastEnd = new IntSize(end);
        this.cachedResult = new Offset(result);
        return result;
    }
}
