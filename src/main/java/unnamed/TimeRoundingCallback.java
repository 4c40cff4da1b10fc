/*
 * Frame callback that drives a Transition from frame timestamps. While the transition is not
 * seeking, the first frame fixes the start time. The time elapsed since then is divided by scale
 * and rounded. A root transition receives that value as its play time, and onFrame is told the
 * result and whether scale is zero.
 */
package unnamed;

import androidx.compose.animation.core.PreconditionsKt;
import androidx.compose.animation.core.Transition;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimeRoundingCallback implements Function1 {
	public final Transition tracker;
	public final float scale;

	public TimeRoundingCallback(Transition tracker, float scale) {
		this.tracker = tracker;
		this.scale = scale;
	}

	@Override
	public final Object invoke(Object o) {
		long positionMs = (Long) o;
		Transition tracker = this.tracker;
		boolean done = tracker.isSeeking();
		long start = tracker.getStartTimeNanos$animation_core();
		if (!done) {
			// The first frame time becomes the start time.
			if (start == Long.MIN_VALUE) {
				tracker.onTransitionStart$animation_core(positionMs);
				start = positionMs;
			}

			long elapsed = positionMs - start;
			float scale = this.scale;
			// A zero scale leaves elapsed as it is. Otherwise elapsed 1000 with scale 2 becomes
			// 500.
			if (scale != 0.0F) {
				double scaled = (double) elapsed / scale;
				// A NaN scale passes the zero check and makes the quotient NaN, which throws here.
				if (Double.isNaN(scaled)) {
					PreconditionsKt.throwIllegalArgumentException("Cannot round NaN value.");
					return null;
				}
				elapsed = Math.round(scaled);
			}

			// Only a transition with no parent gets its play time set from this callback.
			if (tracker.getParentTransition() == null) {
				tracker.setPlayTimeNanos(elapsed);
			}

			tracker.onFrame$animation_core(elapsed, scale == 0.0F);
		}

		return Unit.INSTANCE;
	}
}
