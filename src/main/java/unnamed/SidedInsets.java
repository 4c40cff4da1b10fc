/*
 * Wraps an InsetsSource and passes through only the sides selected in the sides bit mask,
 * reporting 0 for the rest. Top and bottom use fixed bits. Left and right pick their bit by layout
 * direction, so the bit consulted for a side changes between LTR and RTL. equals, hashCode and
 * toString all cover both the delegate and the mask.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class SidedInsets implements InsetsSizes
{
    public final InsetsSource delegate;
    public final int sides;

    public SidedInsets(InsetsSource delegate, int sides)
    {
        this.delegate = delegate;
        this.sides = sides;
    }

    @Override
    public final int getTop(Density density)
    {
        // Bit 16 selects top and bit 32 bottom. A mask of 48 yields both, and left and right
        // return 0 because none of bits 1, 2, 4 or 8 is set.
        return (sides & 16) != 0 ? delegate.getTop(density) : 0;
    }

    @Override
    public final int getLeft(Density density, LayoutDirection ld)
    {
        // In LTR the left inset needs bit 8 and in RTL bit 2; getRight mirrors this with bits 4
        // and 1.
        if((sides & (ld == LayoutDirection.Ltr ? 8 : 2)) != 0)
            return delegate.getLeft(density, ld);
        return 0;
    }

    @Override
    public final int getBottom(Density density)
    {
        return (sides & 32) != 0 ? delegate.getBottom(density) : 0;
    }

    @Override
    public final int getRight(Density density, LayoutDirection ld)
    {
        if((sides & (ld == LayoutDirection.Ltr ? 4 : 1)) != 0)
            return delegate.getRight(density, ld);
        return 0;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(this == obj) return true;
        if(!(obj instanceof SidedInsets)) return false;
        SidedInsets sidedInsets = (SidedInsets)obj;
        if(!delegate.equals(sidedInsets.delegate)) return false;
        return sides == sidedInsets.sides;
    }

    @Override
    public final int hashCode()
    {
        // Consistent with equals, which compares the same two values.
        return Integer.hashCode(sides) + delegate.hashCode() * 31;
    }

    @Override
    public final String toString()
    {
        StringBuilder sides = new StringBuilder();
        if((this.sides & InsetsSideFlags.START) == InsetsSideFlags.START)
            InsetsSideFlags.append(sides, "Start");
        if((this.sides & InsetsSideFlags.LEFT) == InsetsSideFlags.LEFT)
            InsetsSideFlags.append(sides, "Left");
        if((this.sides & 0x00000010) == 0x00000010)
            InsetsSideFlags.append(sides, "Top");
        if((this.sides & InsetsSideFlags.END) == InsetsSideFlags.END)
            InsetsSideFlags.append(sides, "End");
        if((this.sides & InsetsSideFlags.RIGHT) == InsetsSideFlags.RIGHT)
            InsetsSideFlags.append(sides, "Right");
        if((this.sides & 0x00000020) == 0x00000020)
            InsetsSideFlags.append(sides, "Bottom");
        // Lists the names of the set flags inside WindowInsetsSides(...) after the delegate.
        return "(" + delegate + " only " + MathTextUtils.concat3("WindowInsetsSides(", sides.toString(), ")") + ")";
    }
}
