/*
 * Maps five TimeoutKey values to fixed long durations, from 400 for TTS_START to 5000 for
 * SEND_CONFIRM, built once when the class is loaded.
 */
package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class TimeoutDefaults2 {
    public static final Map<TimeoutKey, Long> timeouts;

    static {
        timeouts = MapsKt.mapOf(new Pair<>(TimeoutKey.TTS_START, 400L), new Pair<>(TimeoutKey.STT_FINAL, 1200L), new Pair<>(TimeoutKey.NOTIFICATION_TO_ANNOUNCE, 3500L), new Pair<>(TimeoutKey.OCR, 1500L), new Pair<>(TimeoutKey.SEND_CONFIRM, 5000L));
    }
}
