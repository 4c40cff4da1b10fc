/*
 * Placement block for a text-field-style layout made of eight measured items plus a slot item held
 * in a Ref. It reads density, layout direction, padding, label position and icon padding through
 * OutlinedTextFieldPolicyCalls. It then places items by vertical band and horizontal offset: a
 * leading item centered vertically, the slot item at positions interpolated by arrangementSpacing,
 * middle items at y values from verticalPosition, trailing items against the right edge, and an
 * optional bottom item below the available height. In reverse mode everything except the slot
 * shifts down by the slot's height.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.util.MathHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.math.MathKt;

public final class GridItemPlacement implements Function1 {
    /**
     * Despite its name, this is the policy object queried through OutlinedTextFieldPolicyCalls for
     * icon padding, label position, padding and the single-line flag.
     */
    public final Object measureScope;
    /**
     * Total height to fill. The bottom item's height, and in reverse mode the slot height, are
     * subtracted from it to get the available height.
     */
    public final int mainAxisSize;
    /**
     * Total width; trailing items are right-aligned against it.
     */
    public final int crossAxisSize;
    public final Placeable firstItem;
    public final Placeable secondItem;
    public final Placeable thirdItem;
    public final Placeable fourthItem;
    public final Placeable fifthItem;
    /**
     * Holds the slot item. It may be null and is read once per placement pass.
     */
    public final Ref.ObjectRef slots;
    public final Placeable sixthItem;
    public final Placeable seventhItem;
    public final Placeable eighthItem;
    /**
     * Supplies density and layout direction and is the receiver for converting the icon padding to
     * pixels.
     */
    public final MeasureScope density;
    /**
     * Only has an effect when a slot item exists: the slot then sits at the top, and the other
     * content starts below it.
     */
    public final boolean reverse;
    /**
     * Fraction passed to lerp for the slot's y, and outside reverse mode also its x: 0 selects the
     * first position and 1 the second.
     */
    public final float arrangementSpacing;

    public GridItemPlacement(Object policy, int i, int i2, Placeable item, Placeable item2, Placeable item3, Placeable item4, Placeable item5, Ref.ObjectRef slotRef, Placeable item6, Placeable item7, Placeable item8, MeasureScope scope, boolean z, float f) {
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
        Placeable slotItem = (Placeable) this.slots.element;
        MeasureScope layoutDirectionSource = this.density;
        float density = layoutDirectionSource.getDensity();
        LayoutDirection layoutDirection = layoutDirectionSource.getLayoutDirection();
        Object policy = this.measureScope;
        float spacingPx = OutlinedTextFieldPolicyCalls.toPx(layoutDirectionSource, OutlinedTextFieldPolicyCalls.horizontalIconPadding(policy));
        TextFieldLabelPosition alignment = OutlinedTextFieldPolicyCalls.labelPosition(policy);
        PaddingValues padding = OutlinedTextFieldPolicyCalls.paddingValues(policy);
        boolean reverse = this.reverse;
        int topOffset;
        // topOffset reserves room above the content for the slot in reverse mode; otherwise
        // content starts at y 0.
        if (reverse && slotItem != null) {
            topOffset = slotItem.getHeight();
        } else {
            topOffset = 0;
        }
        // The seventh item is placed without a null check and with x 0, so it must always be
        // present.
        scope.place(this.seventhItem, 0, topOffset, 0.0f);
        Placeable eighth = this.eighthItem;
        int eighthHeight = eighth != null ? eighth.getHeight() : 0;
        // For example, a total of 120 px with a 16 px bottom item and a 20 px slot in reverse mode
        // leaves 84 px.
        int available = this.mainAxisSize - eighthHeight - (reverse && slotItem != null ? slotItem.getHeight() : 0);
        // The padding's top value is in dp; multiplying by density and rounding converts it to
        // pixels.
        int topPadding = MathKt.roundToInt(OutlinedTextFieldPolicyCalls.topPadding(padding) * density);
        Placeable first = this.firstItem;
        if (first != null) {
            // Centered in the available height and then shifted by topOffset: with available 84
            // and height 24 the y is 30 plus topOffset.
            scope.placeRelative(first, 0, Math.round((available - first.getHeight()) / 2.0f * 1.0f) + topOffset, 0.0f);
        }
        int width = this.crossAxisSize;
        Placeable second = this.secondItem;
        if (slotItem != null) {
            int slotTop;
            if (reverse) {
                slotTop = 0;
            } else {
                // Outside reverse mode, the slot item is centered when singleLine is set and
                // otherwise placed at the top padding. slotShift lifts it by half its height.
                slotTop = OutlinedTextFieldPolicyCalls.singleLine(policy) ? Math.round((available - slotItem.getHeight()) / 2.0f * 1.0f) : topPadding;
            }
            int slotShift;
            if (reverse) {
                slotShift = 0;
            } else {
                // Integer division, so an odd height of 21 gives a shift of −10.
                slotShift = -(slotItem.getHeight() / 2);
            }
            float fraction = this.arrangementSpacing;
            // With fraction 0.5, slotTop 30 and slotShift −10, the y is 30 + (−40 × 0.5) = 10.
            int slotY = MathHelpersKt.lerp(slotTop, slotShift, fraction);
            if (reverse) {
                // In reverse mode, x comes only from the minimized alignment across the full
                // width, with no padding or icons taken into account.
                scope.place(slotItem, TextFieldImplKt.getMinimizedAlignment(alignment).align(slotItem.getWidth(), width, layoutDirection), slotY, 0.0f);
            } else {
                float startPadding = PaddingKt.calculateStartPadding(padding, layoutDirection) * density;
                float endPadding = PaddingKt.calculateEndPadding(padding, layoutDirection) * density;
                float zero = 0.0f;
                float startSpace;
                if (first == null) {
                    startSpace = startPadding;
                } else {
                    // Next to a leading item, the icon padding is taken off the start padding,
                    // floored at 0. For example, a 16 px padding, 12 px icon padding and 48 px
                    // item give 52 px.
                    float extra = startPadding - spacingPx;
                    startSpace = first.getWidth() + (extra < 0.0f ? 0.0f : extra);
                }
                float endSpace;
                if (second == null) {
                    endSpace = endPadding;
                } else {
                    float extra = endPadding - spacingPx;
                    endSpace = second.getWidth() + (!(extra < 0.0f) ? extra : zero);
                }
                LayoutDirection ltr = LayoutDirection.Ltr;
                // In right-to-left layouts the left edge is the end side, so the end padding and
                // end space become the offset added to x.
                float leadingPadding = layoutDirection == ltr ? startPadding : endPadding;
                float leadingSpace = layoutDirection == ltr ? startSpace : endSpace;
                // The x position blends an inset placement and a padding-only placement through
                // MathHelpersKt.lerp using arrangementSpacing.
                scope.place(slotItem,
                        MathKt.roundToInt(MathHelpersKt.lerp(TextFieldImplKt.getExpandedAlignment(alignment).align(slotItem.getWidth(), width - MathKt.roundToInt(startSpace + endSpace), layoutDirection) + leadingSpace,
                        TextFieldImplKt.getMinimizedAlignment(alignment).align(slotItem.getWidth(), width - MathKt.roundToInt(startPadding + endPadding), layoutDirection) + leadingPadding, fraction)), slotY, 0.0f);
            }
        }
        Placeable third = this.thirdItem;
        if (third != null) {
            // Middle items start after the leading item's width. Each y comes from
            // verticalPosition, given the shared inputs and the item itself.
            scope.placeRelative(third, first != null ? first.getWidth() : 0, OutlinedTextFieldPolicyCalls.verticalPosition(topOffset, policy, available, topPadding, slotItem, third), 0.0f);
        }
        // The fifth and sixth items both start after the leading and third items, so they share
        // the same x.
        int contentStart = (first != null ? first.getWidth() : 0) + (third != null ? third.getWidth() : 0);
        Placeable fifth = this.fifthItem;
        // The fifth item is placed without a null check, so it must always be present.
        scope.placeRelative(fifth, contentStart, OutlinedTextFieldPolicyCalls.verticalPosition(topOffset, policy, available, topPadding, slotItem, fifth), 0.0f);
        Placeable sixth = this.sixthItem;
        if (sixth != null) {
            scope.placeRelative(sixth, contentStart, OutlinedTextFieldPolicyCalls.verticalPosition(topOffset, policy, available, topPadding, slotItem, sixth), 0.0f);
        }
        Placeable fourth = this.fourthItem;
        if (fourth != null) {
            // The fourth item ends where the trailing item begins: x = width − trailing width −
            // its own width.
            scope.placeRelative(fourth, width - (second != null ? second.getWidth() : 0) - fourth.getWidth(), OutlinedTextFieldPolicyCalls.verticalPosition(topOffset, policy, available, topPadding, slotItem, fourth), 0.0f);
        }
        if (second != null) {
            scope.placeRelative(second, width - second.getWidth(), Math.round((available - second.getHeight()) / 2.0f * 1.0f) + topOffset, 0.0f);
        }
        if (eighth != null) {
            // The bottom item sits directly under the available area, at topOffset + available.
            scope.placeRelative(eighth, 0, topOffset + available, 0.0f);
        }
        return Unit.INSTANCE;
    }
}
