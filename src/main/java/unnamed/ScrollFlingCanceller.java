/*
 * Scroll step for a content-in-view animation: each call scrolls by the given delta and cancels
 * the animation's job when less than the request is consumed. The delta's sign is flipped unless
 * the direction is reversed, then converted to an offset through ScrollingLogic. The consumed
 * amount is converted back with the same sign so the two can be compared.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.foundation.gestures.ContentInViewNode;
import androidx.compose.foundation.gestures.NestedScrollScope;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.foundation.gestures.UpdatableAnimationState;
import kotlinx.coroutines.Job;

public final class ScrollFlingCanceller implements Function1 {
    public final ContentInViewNode animator;
    public final Job job;
    public final NestedScrollScope scrollScope;

    public ScrollFlingCanceller(ContentInViewNode animator, UpdatableAnimationState animateToZeroState, Job job, NestedScrollScope scrollScope) {
        this.animator = animator;
        this.job = job;
        this.scrollScope = scrollScope;
    }

    @Override
    public final Object invoke(Object value) {
        float delta = (Float) value;
        ContentInViewNode animator = this.animator;
        float f = ContentInViewCalls.reverseDirection(animator) ? 1.0f : -1.0f;
        float f2 = f * delta;
        ScrollingLogic converter = ContentInViewCalls.scrollingLogic(animator);
        long offset = ScrollingLogicCalls.reverseIfNeeded(converter, ScrollingLogicCalls.toOffset(converter, f2));
        float f3 = ScrollingLogicCalls.toFloat(converter, ScrollingLogicCalls.reverseIfNeeded(converter, ScrollingLogicCalls.scrollBy(this.scrollScope, offset))) * f;
        // Example: delta 10 without reverseDirection, and no reversal in the ScrollingLogic, asks
        // for -10. If -4 is consumed, f3 is 4, and 4 < 10 cancels the job with "(4.0 < 10.0)" in
        // the message. Full consumption leaves the job running.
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
