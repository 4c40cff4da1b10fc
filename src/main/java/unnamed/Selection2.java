/*
 * Immutable text selection: a start and end anchor, each a resolved direction, character offset
 * and selectable id, plus whether the handles are crossed. Both types compare, hash and print over
 * all their fields, and copy builds a new selection that can keep either existing anchor.
 */
package unnamed;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import kotlin.jvm.internal.Intrinsics;

public final class Selection2 {

    public final AnchorInfo start;

    public final AnchorInfo end;

    public final boolean handlesCrossed;

    public Selection2(AnchorInfo start, AnchorInfo end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    /**
     * Bit 1 of mask keeps selection.start and bit 2 keeps selection.end, ignoring the passed
     * anchors; handlesCrossed always comes from the argument. Example: mask 3 returns the same
     * anchors with only the flag replaced.
     */
    public static Selection2 copy(Selection2 selection, AnchorInfo start, AnchorInfo end, boolean handlesCrossed, int mask) {
        if ((mask & 1) != 0) {
            start = selection.start;
        }

        if ((mask & 2) != 0) {
            end = selection.end;
        }

        return new Selection2(start, end, handlesCrossed);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Selection2)) {
            return false;
        }

        var that = (Selection2) other;
        // areEqual compares by equals and accepts nulls on either side.
        if (!Intrinsics.areEqual(this.start, that.start)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.end, that.end)) {
            return false;
        }

        return this.handlesCrossed == that.handlesCrossed;
    }

    @Override
    public final int hashCode() {
        // Computed as (start * 31 + end) * 31 + flag hash; start and end must be non-null here,
        // unlike in equals.
        return Boolean.hashCode(this.handlesCrossed) + ((this.end.hashCode() + (this.start.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The boolean and the closing parenthesis are passed to FormatUtils2.appendValue to finish
        // the text.
        return FormatUtils2.appendValue(new StringBuilder("Selection(start=").append(this.start).append(", end=").append(this.end).append(", handlesCrossed="), this.handlesCrossed, ")");
    }

    /**
     * One end of a selection: text direction at that point, offset within the text, and which
     * selectable it belongs to.
     */
    public static final class AnchorInfo {

        public final ResolvedTextDirection direction;

        public final int offset;

        public final long selectableId;

        public AnchorInfo(ResolvedTextDirection direction, int offset, long selectableId) {
            this.direction = direction;
            this.offset = offset;
            this.selectableId = selectableId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof AnchorInfo)) {
                return false;
            }

            var that = (AnchorInfo) other;
            // Direction is an enum, so identity comparison suffices.
            if (this.direction != that.direction) {
                return false;
            }

            if (this.offset != that.offset) {
                return false;
            }

            return this.selectableId == that.selectableId;
        }

        @Override
        public final int hashCode() {
            int result = this.direction.hashCode() * 31;
            result = HashUtils.combineHash(this.offset, result, 31);
            return Long.hashCode(this.selectableId) + result;
        }

        @Override
        public final String toString() {
            StringBuilder sb2 = new StringBuilder();
            // Prints as AnchorInfo(direction=..., offset=..., selectableId=...).
            sb2.append("AnchorInfo(direction=").append(this.direction).append(", offset=").append(this.offset).append(", selectableId=").append(this.selectableId).append(')');
            return sb2.toString();
        }
    }

}
