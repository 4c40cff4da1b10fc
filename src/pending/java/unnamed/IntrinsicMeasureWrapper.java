package unnamed;

public final class IntrinsicMeasureWrapper implements IntrinsicMeasurable {
    public final IntrinsicMeasurer measurer;
    public final IntrinsicSize sizeMode;
    public final Dimension dimension;

    public IntrinsicMeasureWrapper(IntrinsicMeasurer intrinsicMeasurer, IntrinsicSize intrinsicSize, Dimension dimension) {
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
    public final FrameInfo measure(long j) {
        int i;
        int i2;
        if (this.dimension == Dimension.Width) {
            if (this.sizeMode == IntrinsicSize.Max) {
                i2 = this.measurer.maxIntrinsicWidth(Constraints.maxWidth(j));
            } else {
                i2 = this.measurer.minIntrinsicWidth(Constraints.maxWidth(j));
            }
            if (Constraints.hasBoundedWidth(j)) {
                i = Constraints.maxWidth(j);
            } else {
                i = 32767;
            }
            return new ZeroSizeModifier(i2, i);
        }
        int i3 = 32767;
        if (this.sizeMode == IntrinsicSize.Max) {
            i2 = this.measurer.maxIntrinsicHeight(Constraints.maxHeight(j));
        } else {
            i2 = this.measurer.minIntrinsicHeight(Constraints.maxHeight(j));
        }
        if (Constraints.hasBoundedHeight(j)) {
            i3 = Constraints.maxHeight(j);
        }
        return new ZeroSizeModifier(i3, i2);
    }
}
