/*
 * Stands in for a measurable during intrinsic measurement. The four intrinsic queries and parent
 * data pass straight to the wrapped measurable. measure does not measure the child; it returns a
 * ZeroSizeModifier built from one intrinsic query and one constraint.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.Placeable;

public final class IntrinsicMeasureWrapper extends JavaMeasurable {
    public final IntrinsicMeasurable measurer;
    public final IntrinsicSize sizeMode;
    public final Dimension dimension;

    public IntrinsicMeasureWrapper(IntrinsicMeasurable intrinsicMeasurer, IntrinsicSize intrinsicSize, Dimension dimension) {
        this.measurer = intrinsicMeasurer;
        this.sizeMode = intrinsicSize;
        this.dimension = dimension;
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        return this.measurer.minIntrinsicWidth(i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        return this.measurer.maxIntrinsicWidth(i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        return this.measurer.minIntrinsicHeight(i);
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        return this.measurer.maxIntrinsicHeight(i);
    }

    @Override
    public final Object getParentData() {
        return this.measurer.getParentData();
    }

    @Override
    public final Placeable measure(long j) {
        int i;
        int i2;
        // For Width, the intrinsic width is asked at the constraints' max height. The second
        // argument is that max height when bounded, or 32767 otherwise. For example, Max mode with
        // a bounded max height of 200 gives (maxIntrinsicWidth(200), 200).
        if (this.dimension == Dimension.Width) {
            // Any sizeMode other than Max uses the min intrinsic.
            if (this.sizeMode == IntrinsicSize.Max) {
                i2 = this.measurer.maxIntrinsicWidth(Constraints.maxHeight(j));
            } else {
                i2 = this.measurer.minIntrinsicWidth(Constraints.maxHeight(j));
            }
            if (Constraints.hasBoundedHeight(j)) {
                i = Constraints.maxHeight(j);
            } else {
                i = 32767;
            }
            return new ZeroSizeModifier(i2, i);
        }
        // For any other dimension the roles swap. The first argument is the max width when
        // bounded, or 32767 otherwise, and the second is the intrinsic height asked at that max
        // width.
        int i3 = 32767;
        if (this.sizeMode == IntrinsicSize.Max) {
            i2 = this.measurer.maxIntrinsicHeight(Constraints.maxWidth(j));
        } else {
            i2 = this.measurer.minIntrinsicHeight(Constraints.maxWidth(j));
        }
        if (Constraints.hasBoundedWidth(j)) {
            i3 = Constraints.maxWidth(j);
        }
        return new ZeroSizeModifier(i3, i2);
    }
}
