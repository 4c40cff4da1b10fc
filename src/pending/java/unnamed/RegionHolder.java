package unnamed;

import android.graphics.Rect;
import android.graphics.Region;

public final class RegionHolder {
    public final Region region = new Region();

    /**
     * Replaces the whole region with this one rectangle.
     */
    public final void set(r62 bounds) {
        int left = bounds.a;
        int top = bounds.b;
        int right = bounds.c;
        int bottom = bounds.d;
        this.region.set(left, top, right, bottom);
    }

    /**
     * Changes this region in place. Android returns true when the result is non-empty.
     */
    public final boolean intersect(RegionHolder other) {
        Region otherRegion = other.region;
        Region.Op op = Region.Op.INTERSECT;
        return this.region.op(otherRegion, op);
    }

    /**
     * Removes the rectangle from this region in place. Returns true when something remains.
     */
    public final boolean subtract(r62 bounds) {
        int left = bounds.a;
        int top = bounds.b;
        int right = bounds.c;
        int bottom = bounds.d;
        Region.Op op = Region.Op.DIFFERENCE;
        return this.region.op(left, top, right, bottom, op);
    }

    public final r62 getBounds() {
        Rect bounds = region.getBounds();
        return new r62(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
