package unnamed;

import java.util.Map;

public final class TimeoutDefaults2 {
    public static final Map<TimeoutKey, Long> timeouts;

    static {
        // No unit is given in code; SEND_CONFIRM is the largest at 5000.
        timeouts = wr2.n(new uf3<>(TimeoutKey.TTS_START, 400L), new uf3<>(TimeoutKey.STT_FINAL, 1200L), new uf3<>(TimeoutKey.NOTIFICATION_TO_ANNOUNCE, 3500L), new uf3<>(TimeoutKey.OCR, 1500L), new uf3<>(TimeoutKey.SEND_CONFIRM, 5000L));
    }
}
