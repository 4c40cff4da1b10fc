/*
 * Clock base whose elapsedNanos returns SystemClock.elapsedRealtimeNanos, which includes time
 * spent in deep sleep.
 */
package unnamed;

import android.os.SystemClock;

public abstract class ClockSource {
	static {
		new DefaultClock();
	}

	public long elapsedNanos() {
		return SystemClock.elapsedRealtimeNanos();
	}
}
