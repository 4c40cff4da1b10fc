package unnamed;

public final class TimeRoundingCallback implements lr1 {
	public final z05 tracker;
	public final float scale;

	public TimeRoundingCallback(z05 tracker, float scale) {
		this.tracker = tracker;
		this.scale = scale;
	}

	@Override
	public final Object invoke(Object o) {
		long positionMs = (Long) o;
		z05 tracker = this.tracker;
		boolean done = tracker.g();
		ti4 start = tracker.h;
		if (!done) {
			// The first frame time becomes the start time.
			if (start.b() == Long.MIN_VALUE) {
				start.k(positionMs);
				((ig3) tracker.a_4.a_4).setValue(Boolean.TRUE);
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
					o20.b("Cannot round NaN value.");
					return null;
				}
				elapsed = Math.round(scaled);
			}

			if (tracker.b == null) {
				tracker.g.k(elapsed);
			}

			tracker.h(elapsed, scale == 0.0F);
		}

		return m45.a;
	}
}
