package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Applies one animation step to the scroll. It cancels the job when less than the requested
 * distance is consumed, for example at a content edge.
 */
public final class ScrollFlingCanceller implements Function1 {
    public final ScrollAnimator animator;
    public final ScrollJob job;
    public final CoroutineScopeDrag scrollScope;

    public ScrollFlingCanceller(ScrollAnimator animator, AnimateToZeroState animateToZeroState, ScrollJob job, CoroutineScopeDrag scrollScope) {
        this.animator = animator;
        this.job = job;
        this.scrollScope = scrollScope;
    }

    @Override
    public final Object invoke(Object value) {
        float delta = (Float) value;
        ScrollAnimator animator = this.animator;
        // The sign flips the delta for backward animation. It is applied again to the consumed
        // amount, so both values share a direction before comparing magnitudes.
        float f = animator.forward ? 1.0f : -1.0f;
        float f2 = f * delta;
        ScrollConverter converter = animator.scrollLogic;
        long offset = converter.reverseIfNeeded(converter.toOffset(f2));
        float f3 = converter.toFloat(converter.reverseIfNeeded(this.scrollScope.scrollBy(offset))) * f;
        if (Math.abs(f3) < Math.abs(delta)) {
            StringBuilder sb = new StringBuilder("Scroll animation cancelled because scroll was not consumed (");
            sb.append(f3);
            sb.append(" < ");
            sb.append(delta);
            sb.append(")");
            CancellationException cancellationException = new CancellationException(sb.toString());
            cancellationException.initCause(null);
            this.job.cancel(cancellationException);
        }
        return Unit.INSTANCE;
    }
}
