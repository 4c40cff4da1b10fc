package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.ParcelableSnapshotMutableLongState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.internal.InlineClassHelperKt;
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
		boolean done = tracker.g();
		ParcelableSnapshotMutableLongState start = tracker.h;
		if (!done) {
			// The first frame time becomes the start time.
			if (start.b() == Long.MIN_VALUE) {
				start.k(positionMs);
				((ParcelableSnapshotMutableState) tracker.a_4.a_4).setValue(Boolean.TRUE);
			}

			// Example: with start 1000, position 1600 and scale 2, elapsed is 300.
			long elapsed = positionMs - start.b();
			float scale = this.scale;
			// A zero scale leaves elapsed unscaled and is reported to h() as a flag.
			if (scale != 0.0F) {
				double scaled = (double) elapsed / scale;
				// The division only gives NaN when scale is NaN. The callback then returns null
				// instead of m45.a.
				if (Double.isNaN(scaled)) {
					InlineClassHelperKt.b("Cannot round NaN value.");
					return null;
				}
				elapsed = Math.round(scaled);
			}

			if (tracker.b == null) {
				tracker.g.k(elapsed);
			}

			tracker.h(elapsed, scale == 0.0F);
		}

		return Unit.a;
	}
}
