/*
 * FloatInterpolator that shifts its inputs by an integer offset before passing them to a wrapped
 * interpolator.
 */
package unnamed;

public final class OffsetInterpolator implements FloatInterpolator {
    public final Producer<Integer> offsetProvider;
    public final FloatInterpolator delegate;

    public OffsetInterpolator(Producer offsetProvider, DirectionMode direction, FloatInterpolator delegate) {
        this.offsetProvider = offsetProvider;
        this.delegate = delegate;
    }

    @Override
    public final float interpolate(float start, float stop, float fraction) {
        // The offset is read on every call: offset 2, start 10 and fraction 0.5 give delegate(8,
        // stop, -1.5).
        int offset = ((Number) this.offsetProvider.invoke()).intValue();
        float f = offset;
        return this.delegate.interpolate(start - f, stop, fraction - f);
    }
}
