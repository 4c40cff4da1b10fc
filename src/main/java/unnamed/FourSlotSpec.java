/*
 * Holds four optional span styles and compares them by value, with equality and hashing over all
 * four slots, so equal specs behave alike as map keys.
 */
package unnamed;

import androidx.compose.ui.text.SpanStyle;
import kotlin.jvm.internal.Intrinsics;

public final class FourSlotSpec {
    public final SpanStyle firstSlot;
    public final SpanStyle secondSlot;
    public final SpanStyle thirdSlot;
    public final SpanStyle fourthSlot;

    public FourSlotSpec(SpanStyle firstSlot, SpanStyle secondSlot, SpanStyle thirdSlot, SpanStyle fourthSlot) {
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
    }

    /**
     * Bit 0 of the mask replaces the first style with null; the other three slots are always null.
     * Example: mask 0x0F, as passed by the no-argument constructor, gives four nulls.
     */
    public FourSlotSpec(SpanStyle firstSlot, int i) {
        this((i & 0x01) != 0 ? null : firstSlot, null, null, null);
    }

    public FourSlotSpec() {
        this(null, 0x0F);
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) return true;
        // The class is final, so the type check only accepts other FourSlotSpec instances.
        if (object == null || !(object instanceof FourSlotSpec))  return false;

        final FourSlotSpec slotSpec = (FourSlotSpec) object;
        if (!Intrinsics.areEqual(this.firstSlot, slotSpec.firstSlot)) return false;
        if (!Intrinsics.areEqual(this.secondSlot, slotSpec.secondSlot)) return false;
        if (!Intrinsics.areEqual(this.thirdSlot, slotSpec.thirdSlot)) return false;
        if (!Intrinsics.areEqual(this.fourthSlot, slotSpec.fourthSlot)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Null slots count as 0 and the slots combine with factor 31 in declaration order, so
        // specs with equal styles in the same slots get equal hashes.
        int hashCode = this.firstSlot != null ? this.firstSlot.hashCode() : 0x00;
        hashCode = hashCode * 0x1f + (this.secondSlot != null ? this.secondSlot.hashCode() : 0x00);
        hashCode = hashCode * 0x1f + (this.thirdSlot != null ? this.thirdSlot.hashCode() : 0x00);
        hashCode = hashCode * 0x1f + (this.fourthSlot != null ? this.fourthSlot.hashCode() : 0x00);

        return hashCode;
    }
}
