/*
 * Keeps a decay animation pushing mouse-wheel scroll steps. On each frame it takes the gap between
 * the animation's value and the running total in state, and hands that gap to
 * MouseWheelCalls.dispatchMouseWheelScroll. It then adds the gap to the total, or cancels the
 * animation when the gap was not fully consumed. onFinished sees the new total after every frame
 * and can also stop the animation.
 */
package unnamed;

import androidx.compose.foundation.gestures.MouseWheelScrollingLogic;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.foundation.gestures.NestedScrollScope;

public final class AnimationUpdater implements Function1 {

    /**
     * Running total of the animation value already consumed, shared with the caller through the
     * Ref so it survives between frames.
     */
    public final Ref.FloatRef state;

    public final MouseWheelScrollingLogic decay;

    public final NestedScrollScope spec;

    public final Function1<Float, Boolean> onFinished;

    public AnimationUpdater(Ref.FloatRef state, MouseWheelScrollingLogic decay, NestedScrollScope spec, Function1<Float, Boolean> onFinished) {
        this.state = state;
        this.decay = decay;
        this.spec = spec;
        this.onFinished = onFinished;
    }

    @Override
    public Object invoke(Object conData) {
        AnimationScope animateDecay = (AnimationScope) conData;
        // Only the part not yet dispatched is sent. For example, an animation value of 30 with a
        // total of 20 gives a delta of 10.
        float delta = ((Number) animateDecay.getValue()).floatValue() - state.element;
        if (!MouseWheelCalls.isLowScrollingDelta(delta)) {
            // Cancel when the step was not taken over in full
            if (!MouseWheelCalls.isLowScrollingDelta(delta - MouseWheelCalls.dispatchMouseWheelScroll(decay, spec, delta))) {
                animateDecay.cancelAnimation();
                return Unit.INSTANCE;
            }
            // The total only advances after the step is accepted, so a cancelled frame leaves it
            // at the last consumed value.
            state.element += delta;
        }
        // This check also runs on frames whose delta was too low to dispatch.
        if ((Boolean) onFinished.invoke(Float.valueOf(state.element))) {
            animateDecay.cancelAnimation();
        }
        return Unit.INSTANCE;
    }
}
