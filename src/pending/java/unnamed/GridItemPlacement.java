package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.OutlinedTextFieldMeasurePolicy;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.util.MathHelpersKt;
import kotlin.math.MathKt;

/**
 * Places up to eight items plus the slot item in a mainAxisSize by crossAxisSize area. Only
 * fifthItem and seventhItem are placed without a null check.
 */
public final class GridItemPlacement implements Function1 {
    public final OutlinedTextFieldMeasurePolicy measureScope;
    public final int mainAxisSize;
    public final int crossAxisSize;
    public final Placeable firstItem;
    public final Placeable secondItem;
    public final Placeable thirdItem;
    public final Placeable fourthItem;
    public final Placeable fifthItem;
    public final nt3 slots;
    public final Placeable sixthItem;
    public final Placeable seventhItem;
    public final Placeable eighthItem;
    public final ms2 density;
    public final boolean reverse;
    public final float arrangementSpacing;

    public GridItemPlacement(OutlinedTextFieldMeasurePolicy policy, int i, int i2, Placeable item, Placeable item2, Placeable item3, Placeable item4, Placeable item5, nt3 slotRef, Placeable item6, Placeable item7, Placeable item8, ms2 scope, boolean z, float f) {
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
        Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
        Placeable slotItem = (Placeable) this.slots.d;
        ms2 layoutDirectionSource = this.density;
        float density = layoutDirectionSource.getDensity();
        LayoutDirection layoutDirection = layoutDirectionSource.getLayoutDirection();
        OutlinedTextFieldMeasurePolicy policy = this.measureScope;
        float spacingPx = layoutDirectionSource.Q0(policy.f);
        TextFieldLabelPosition.Attached alignment = policy.c;
        PaddingValues padding = policy.e;
        boolean reverse = this.reverse;
        int topOffset;
        // In reverse mode with a slot item, all content below starts lower by the slot item's
        // height.
        if (reverse && slotItem != null) {
            topOffset = slotItem.height;
        } else {
            topOffset = 0;
        }
        Placeable.PlacementScope.place$default(scope, this.seventhItem, 0, topOffset);
        Placeable eighth = this.eighthItem;
        int eighthHeight = eighth != null ? eighth.height : 0;
        // For example, mainAxisSize 120, an eighth item 20 high and a reverse slot 16 high leave
        // 84.
        int available = this.mainAxisSize - eighthHeight - (reverse && slotItem != null ? slotItem.height : 0);
        // Top padding is in dp and is scaled by density.
        int topPadding = MathKt.b(padding.d() * density);
        Placeable first = this.firstItem;
        if (first != null) {
            // Centered in the available height. With available 84 and height 24 the item sits at
            // 30, plus topOffset.
            Placeable.PlacementScope.placeRelative$default(scope, first, 0, Math.round((available - first.height) / 2.0f * 1.0f) + topOffset);
        }
        int width = this.crossAxisSize;
        Placeable second = this.secondItem;
        if (slotItem != null) {
            int slotTop;
            if (reverse) {
                slotTop = 0;
            } else {
                // Outside reverse mode, the slot item is centered when policy.b is set and
                // otherwise placed at the top padding. slotShift lifts it by half its height.
                slotTop = policy.b ? Math.round((available - slotItem.height) / 2.0f * 1.0f) : topPadding;
            }
            int slotShift;
            if (reverse) {
                slotShift = 0;
            } else {
                slotShift = -(slotItem.height / 2);
            }
            float fraction = this.arrangementSpacing;
            int slotY = MathHelpersKt.lerp(fraction, slotTop, slotShift);
            if (reverse) {
                Placeable.PlacementScope.l(scope, slotItem, TextFieldImplKt.getMinimizedAlignment(alignment).a(slotItem.width, width, layoutDirection), slotY);
            } else {
                float startPadding = PaddingKt.calculateStartPadding(padding, layoutDirection) * density;
                float endPadding = PaddingKt.calculateEndPadding(padding, layoutDirection) * density;
                float zero = 0.0f;
                float startSpace;
                if (first == null) {
                    startSpace = startPadding;
                } else {
                    // The side space is the first item's width plus any start padding beyond
                    // spacingPx, never below 0. For example, width 40, padding 48 and spacing 16
                    // give 72.
                    float extra = startPadding - spacingPx;
                    startSpace = first.width + (extra < 0.0f ? 0.0f : extra);
                }
                float endSpace;
                if (second == null) {
                    endSpace = endPadding;
                } else {
                    float extra = endPadding - spacingPx;
                    endSpace = second.width + (!(extra < 0.0f) ? extra : zero);
                }
                LayoutDirection ltr = LayoutDirection.Ltr;
                // In RTL the end-side values become the leading ones.
                float leadingPadding = layoutDirection == ltr ? startPadding : endPadding;
                float leadingSpace = layoutDirection == ltr ? startSpace : endSpace;
                // The x position blends an inset placement and a padding-only placement through
                // np0.c using arrangementSpacing.
                Placeable.PlacementScope.l(scope, slotItem,
                        MathKt.b(MathHelpersKt.c(alignment.expandedAlignment.a(slotItem.width, width - MathKt.roundToInt(startSpace + endSpace), layoutDirection) + leadingSpace,
                        TextFieldImplKt.getMinimizedAlignment(alignment).a(slotItem.width, width - MathKt.roundToInt(startPadding + endPadding), layoutDirection) + leadingPadding, fraction)), slotY);
            }
        }
        Placeable third = this.thirdItem;
        if (third != null) {
            Placeable.PlacementScope.p(scope, third, first != null ? first.width : 0, OutlinedTextFieldMeasurePolicy.j(topOffset, policy, available, topPadding, slotItem, third));
        }
        // fifthItem and sixthItem start right after the widths of the first and third items.
        int contentStart = (first != null ? first.width : 0) + (third != null ? third.width : 0);
        Placeable fifth = this.fifthItem;
        Placeable.PlacementScope.p(scope, fifth, contentStart, OutlinedTextFieldMeasurePolicy.j(topOffset, policy, available, topPadding, slotItem, fifth));
        Placeable sixth = this.sixthItem;
        if (sixth != null) {
            Placeable.PlacementScope.p(scope, sixth, contentStart, OutlinedTextFieldMeasurePolicy.j(topOffset, policy, available, topPadding, slotItem, sixth));
        }
        Placeable fourth = this.fourthItem;
        if (fourth != null) {
            // fourthItem ends where secondItem begins. For example, width 360, second 48 and
            // fourth 40 give x = 272.
            Placeable.PlacementScope.p(scope, fourth, width - (second != null ? second.width : 0) - fourth.width, OutlinedTextFieldMeasurePolicy.j(topOffset, policy, available, topPadding, slotItem, fourth));
        }
        if (second != null) {
            Placeable.PlacementScope.placeRelative$default(scope, second, width - second.width, Math.round((available - second.height) / 2.0f * 1.0f) + topOffset);
        }
        if (eighth != null) {
            // eighthItem sits directly below the available area.
            Placeable.PlacementScope.placeRelative$default(scope, eighth, 0, topOffset + available);
        }
        return Unit.INSTANCE;
    }
}
