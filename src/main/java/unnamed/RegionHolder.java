/*
 * Wraps an android.graphics.Region for use with IntRect values. set replaces the region with one
 * rectangle, intersect clips it to another holder's region, subtract removes a rectangle, and
 * getBounds returns the bounding box as an IntRect.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.Region;
import androidx.compose.ui.unit.IntRect;

public final class RegionHolder {
    public final Region region = new Region();

    public final void set(IntRect bounds) {
        int left = bounds.getLeft();
        int top = bounds.getTop();
        int right = bounds.getRight();
        int bottom = bounds.getBottom();
        this.region.set(left, top, right, bottom);
    }

    public final boolean intersect(RegionHolder other) {
        Region otherRegion = other.region;
        Region.Op op = Region.Op.INTERSECT;
        // Region.op returns true when the resulting region is non-empty, so false means nothing
        // overlapped.
        return this.region.op(otherRegion, op);
    }

    public final boolean subtract(IntRect bounds) {
        int left = bounds.getLeft();
        int top = bounds.getTop();
        int right = bounds.getRight();
        int bottom = bounds.getBottom();
        Region.Op op = Region.Op.DIFFERENCE;
        // Same as intersect: the result is true when some area remains after the rectangle is
        // removed.
        return this.region.op(left, top, right, bottom, op);
    }

    public final IntRect getBounds() {
        Rect bounds = region.getBounds();
        return new IntRect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
