/*
 * Measured lazy-grid item that holds its placeables and sizes. It receives its position from
 * position and then places each placeable in place, driving placement animations through the item
 * animator j. Sizes and offsets are packed into longs, with the cross axis in the high 32 bits and
 * the main axis in the low 32 bits. position must run before place: it sets q, the packed offset
 * u, the row and column, and the bounds r and s that place uses to cancel animations.
 */
package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.List;

public final class xd2 extends LazyGridMeasuredItemBase implements LazyGridItemInfo {
    /**
     * r and s bound the main-axis range checked in place; position derives both from e, f and q.
     */
    public int r;
    public int s;
    public boolean x;
    public final int a_4;
    public final Object b;
    public final int c;
    public final LayoutDirection d;
    public final int e;
    public final int f;
    public final List<Placeable> g;
    public final long h;
    public final Object i;
    public final LazyLayoutItemAnimator<xd2> j;
    public final long k;
    public final int l;
    public final int m;
    /**
     * q holds the main-axis layout size given to position.
     */
    public int q;
    public final int n;
    public final int p;
    public final int o;
    public final long t;
    public long u;
    public int v;
    public int w;

    public xd2(int a_4, Object b, int c, int p, LayoutDirection d, int e, int f, List g, long h, Object i, LazyLayoutItemAnimator j, long k, int l, int m) {
        this.a_4 = a_4;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        // Integer.MIN_VALUE means not yet positioned. place checks for it before placing.
        this.q = Integer.MIN_VALUE;
        int size = g.size();
        int maxSize = 0;
        for (int index = 0; index < size; index++) {
            // n is the largest height among the placeables. An empty list gives 0.
            maxSize = Math.max(maxSize, ((Placeable) g.get(index)).getHeight());
        }
        this.n = maxSize;
        this.p = p;
        this.o = this.n;
        // t packs c into the high half and o into the low half; for example, c = 100 and o = 40
        // give (100 << 32) | 40.
        this.t = (long) this.c << 32 | this.o & 0xffffffffL;
        this.u = 0L;
        // These stay -1 until position supplies values. The four-argument position always passes -1.
        this.v = -1;
        this.w = -1;
    }

    @Override
    public final long sizePacked() {
        return this.t;
    }

    @Override
    public final int getSpan() {
        return this.m;
    }

    @Override
    public final int getMainAxisSize() {
        return this.o;
    }

    @Override
    public final long constraintsPacked() {
        return this.k;
    }

    @Override
    public final List<Placeable> getPlaceables() {
        return this.g;
    }

    @Override
    public final int getRow() {
        return this.v;
    }

    @Override
    public final int getMainAxisSpacing() {
        return this.p;
    }

    // LazyGridItemInfo.getContentType and the mark's getter, which the served interfaces ask for.
    @Override
    public final Object getContentType() {
        return this.i;
    }

    @Override
    public final boolean isNonScrollable() {
        return this.x;
    }

    @Override
    public final int getIndex() {
        return this.a_4;
    }

    @Override
    public final Object getKey() {
        return this.b;
    }

    /**
     * index is not used, so every placeable of the item reports the same offset u.
     */
    @Override
    public final long placeableOffset(int index) {
        return this.u;
    }

    @Override
    public final int getLane() {
        return this.l;
    }

    @Override
    public final void markNonScrollable() {
        this.x = true;
    }

    @Override
    public final long offsetPacked() {
        return this.u;
    }

    @Override
    public final int getColumn() {
        return this.w;
    }

    @Override
    public final void position(int mainAxisOffset, int crossAxisOffset, int crossAxisLayoutSize, int mainAxisLayoutSize) {
        position(mainAxisOffset, crossAxisOffset, crossAxisLayoutSize, mainAxisLayoutSize, -1, -1);
    }

    public final int getMainAxisSizeWithSpacings() {
        // o plus p (size plus spacing). For example, 40 + 8 = 48.
        return this.o + this.p;
    }

    public final void place(Placeable.PlacementScope scope, boolean z) {
        if (this.q == Integer.MIN_VALUE) {
            InlineClassHelperKt.throwIllegalArgumentException("position() should be called first");
        }
        List<Placeable> list = this.g;
        int size = list.size();
        for (int index = 0; index < size; index++) {
            Placeable placeable = list.get(index);
            // minOffset is r minus this placeable's height, so with e = 0 and a 40-pixel
            // placeable, minOffset is -40. maxOffset is q + f.
            int minOffset = this.r - placeable.getHeight();
            int maxOffset = this.s;
            long offset = this.u;
            LazyLayoutItemAnimation animation = this.j.getAnimation(this.b, index);
            GraphicsLayer layer = null;
            if (animation != null) {
                // With z set, the animation's lookahead offset is moved to the current offset and the item is
                // placed there without animating.
                if (z) {
                    LazyGridMeasuredItemBase.setLookaheadOffset(animation, offset);
                } else {
                    // When the lookahead offset equals the sentinel, the current offset is used instead.
                    // That value is then added to the animation's placement delta.
                    long target = PlacementCalls.plusIntOffset(!LazyGridMeasuredItemBase.offsetsEqual(LazyGridMeasuredItemBase.lookaheadOffset(animation), 9223372034707292159L) ? LazyGridMeasuredItemBase.lookaheadOffset(animation) : offset, LazyGridMeasuredItemBase.placementDelta(animation));
                    // Only the low 32 bits, the main-axis offset, are compared against the bounds.
                    // For example, with bounds -40 and 500, a start of 600 and a target of 550
                    // both lie at or beyond 500, so a running animation is cancelled.
                    int start = (int) (offset & 0xffffffffL);
                    // stops the running animation when the item stays outside the visible bounds
                    if ((start <= minOffset && (int) (target & 0xffffffffL) <= minOffset || start >= maxOffset && (int) (target & 0xffffffffL) >= maxOffset)
                            && animation.isPlacementAnimationInProgress()) {
                        animation.cancelPlacementAnimation();
                    }
                    // Without z, the placeable is drawn at the animated target rather than at u.
                    offset = target;
                }
                layer = animation.getLayer();
            }
            // h is added on top of the offset to get the final position.
            long position = PlacementCalls.plusIntOffset(offset, this.h);
            if (!z && animation != null) {
                // The final position is recorded on the animation only outside the z pass.
                LazyGridMeasuredItemBase.setFinalOffset(animation, position);
            }
            if (layer != null) {
                // With a graphics layer, placement goes through placeAt on that layer, after the
                // position is adjusted by apparentToRealOffset.
                PlacementCalls.handleMotionFrameOfReferencePlacement(scope, placeable);
                LazyGridMeasuredItemBase.placeAt(placeable, PlacementCalls.plusIntOffset(position, PlacementCalls.apparentToRealOffset(placeable)), 0.0f, layer);
            } else {
                PlacementCalls.place(scope, placeable, position);
            }
        }
    }

    public final void position(int mainAxisOffset, int crossAxisOffset, int crossAxisLayoutSize, int q, int v, int w) {
        this.q = q;
        // Right-to-left mirrors the cross offset: with layout size 300, offset 30 and c = 100, the
        // high half of u is 300 - 30 - 100 = 170, while in left-to-right it stays 30. Masking the
        // main offset keeps a negative value intact when the low half is read back as an int.
        this.u = (long) (this.d == LayoutDirection.Rtl ? crossAxisLayoutSize - crossAxisOffset - this.c : crossAxisOffset) << 32 | mainAxisOffset & 0xffffffffL;
        this.v = v;
        this.w = w;
        // r = -e and s = q + f widen the layout range by e before it and f after it; for example,
        // e = 0, f = 0 and q = 500 give 0 and 500.
        this.r = -this.e;
        this.s = q + this.f;
    }
}
