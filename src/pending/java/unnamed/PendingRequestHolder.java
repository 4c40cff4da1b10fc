package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import kotlinx.coroutines.Job;

public final class PendingRequestHolder {
    public final boolean enabled;
    /**
     * Starts empty; scaleState starts at 0.0 until a value is set.
     */
    public final AtomicReference<Job> pending = new AtomicReference<>(null);
    public final ParcelableSnapshotMutableFloatState scaleState = new ParcelableSnapshotMutableFloatState(0.0F);

    public PendingRequestHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
