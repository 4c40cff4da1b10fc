package unnamed;

/**
 * Places up to eight items plus the slot item in a mainAxisSize by crossAxisSize area. Only
 * fifthItem and seventhItem are placed without a null check.
 */
public final class GridItemPlacement implements Function1 {
    public final ne3 measureScope;
    public final int mainAxisSize;
    public final int crossAxisSize;
    public final xi3 firstItem;
    public final xi3 secondItem;
    public final xi3 thirdItem;
    public final xi3 fourthItem;
    public final xi3 fifthItem;
    public final nt3 slots;
    public final xi3 sixthItem;
    public final xi3 seventhItem;
    public final xi3 eighthItem;
    public final ms2 density;
    public final boolean reverse;
    public final float arrangementSpacing;

    public GridItemPlacement(ne3 policy, int i, int i2, xi3 item, xi3 item2, xi3 item3, xi3 item4, xi3 item5, nt3 slotRef, xi3 item6, xi3 item7, xi3 item8, ms2 scope, boolean z, float f) {
        this.measureScope = policy;
        this.mainAxisSize = i;
        this.crossAxisSize = i2;
        this.firstItem = item;
        this.secondItem = item2;
        this.thirdItem = item3;
        this.fourthItem = item4;
        this.fifthItem = item5;
        this.slots = slotRef;
        this.sixthItem = item6;
        this.seventhItem = item7;
        this.eighthItem = item8;
        this.density = scope;
        this.reverse = z;
        this.arrangementSpacing = f;
    }

    @Override
    public final Object invoke(Object obj) {
        xi3.a scope = (xi3.a) obj;
        xi3 slotItem = (xi3) this.slots.d;
        ms2 layoutDirectionSource = this.density;
        float density = layoutDirectionSource.getDensity();
        LayoutDirection layoutDirection = layoutDirectionSource.getLayoutDirection();
        ne3 policy = this.measureScope;
        float spacingPx = layoutDirectionSource.Q0(policy.f);
        ev4.b alignment = policy.c;
        kf3 padding = policy.e;
        boolean reverse = this.reverse;
        int topOffset;
        // In reverse mode with a slot item, all content below starts lower by the slot item's
        // height.
        if (reverse && slotItem != null) {
            topOffset = slotItem.e_3;
        } else {
            topOffset = 0;
        }
        xi3.a.l(scope, this.seventhItem, 0, topOffset);
        xi3 eighth = this.eighthItem;
        int eighthHeight = eighth != null ? eighth.e_3 : 0;
        // For example, mainAxisSize 120, an eighth item 20 high and a reverse slot 16 high leave
        // 84.
        int available = this.mainAxisSize - eighthHeight - (reverse && slotItem != null ? slotItem.e_3 : 0);
        // Top padding is in dp and is scaled by density.
        int topPadding = fs2.b(padding.d() * density);
        xi3 first = this.firstItem;
        if (first != null) {
            // Centered in the available height. With available 84 and height 24 the item sits at
            // 30, plus topOffset.
            xi3.a.p(scope, first, 0, Math.round((available - first.e_3) / 2.0f * 1.0f) + topOffset);
        }
        int width = this.crossAxisSize;
        xi3 second = this.secondItem;
        if (slotItem != null) {
            int slotTop;
            if (reverse) {
                slotTop = 0;
            } else {
                // Outside reverse mode, the slot item is centered when policy.b is set and
                // otherwise placed at the top padding. slotShift lifts it by half its height.
                slotTop = policy.b ? Math.round((available - slotItem.e_3) / 2.0f * 1.0f) : topPadding;
            }
            int slotShift;
            if (reverse) {
                slotShift = 0;
            } else {
                slotShift = -(slotItem.e_3 / 2);
            }
            float fraction = this.arrangementSpacing;
            int slotY = np0.d(fraction, slotTop, slotShift);
            if (reverse) {
                xi3.a.l(scope, slotItem, zu4.d(alignment).a(slotItem.d, width, layoutDirection), slotY);
            } else {
                float startPadding = gf3.d(padding, layoutDirection) * density;
                float endPadding = gf3.c(padding, layoutDirection) * density;
                float zero = 0.0f;
                float startSpace;
                if (first == null) {
                    startSpace = startPadding;
                } else {
                    // The side space is the first item's width plus any start padding beyond
                    // spacingPx, never below 0. For example, width 40, padding 48 and spacing 16
                    // give 72.
                    float extra = startPadding - spacingPx;
                    startSpace = first.d + (extra < 0.0f ? 0.0f : extra);
                }
                float endSpace;
                if (second == null) {
                    endSpace = endPadding;
                } else {
                    float extra = endPadding - spacingPx;
                    endSpace = second.d + (!(extra < 0.0f) ? extra : zero);
                }
                LayoutDirection ltr = LayoutDirection.Ltr;
                // In RTL the end-side values become the leading ones.
                float leadingPadding = layoutDirection == ltr ? startPadding : endPadding;
                float leadingSpace = layoutDirection == ltr ? startSpace : endSpace;
                // The x position blends an inset placement and a padding-only placement through
                // np0.c using arrangementSpacing.
                xi3.a.l(scope, slotItem,
                        fs2.b(np0.c(alignment.b.a(slotItem.d, width - fs2.b(startSpace + endSpace), layoutDirection) + leadingSpace,
                        zu4.d(alignment).a(slotItem.d, width - fs2.b(startPadding + endPadding), layoutDirection) + leadingPadding, fraction)), slotY);
            }
        }
        xi3 third = this.thirdItem;
        if (third != null) {
            xi3.a.p(scope, third, first != null ? first.d : 0, ne3.j(topOffset, policy, available, topPadding, slotItem, third));
        }
        // fifthItem and sixthItem start right after the widths of the first and third items.
        int contentStart = (first != null ? first.d : 0) + (third != null ? third.d : 0);
        xi3 fifth = this.fifthItem;
        xi3.a.p(scope, fifth, contentStart, ne3.j(topOffset, policy, available, topPadding, slotItem, fifth));
        xi3 sixth = this.sixthItem;
        if (sixth != null) {
            xi3.a.p(scope, sixth, contentStart, ne3.j(topOffset, policy, available, topPadding, slotItem, sixth));
        }
        xi3 fourth = this.fourthItem;
        if (fourth != null) {
            // fourthItem ends where secondItem begins. For example, width 360, second 48 and
            // fourth 40 give x = 272.
            xi3.a.p(scope, fourth, width - (second != null ? second.d : 0) - fourth.d, ne3.j(topOffset, policy, available, topPadding, slotItem, fourth));
        }
        if (second != null) {
            xi3.a.p(scope, second, width - second.d, Math.round((available - second.e_3) / 2.0f * 1.0f) + topOffset);
        }
        if (eighth != null) {
            // eighthItem sits directly below the available area.
            xi3.a.p(scope, eighth, 0, topOffset + available);
        }
        return Unit.a;
    }
}
