package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class PendingRequestHolder {
    public final boolean enabled;
    /**
     * Starts empty; scaleState starts at 0.0 until a value is set.
     */
    public final AtomicReference<q82> pending = new AtomicReference<>(null);
    public final fg3 scaleState = new fg3(0.0F);

    public PendingRequestHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
