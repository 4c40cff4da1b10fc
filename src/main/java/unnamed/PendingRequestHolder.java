/*
 * Holder for an enabled flag, an atomically swappable reference to a pending coroutine Job
 * (initially null), and a snapshot float state that starts at 0.
 */
package unnamed;

import androidx.compose.runtime.PrimitiveSnapshotStateKt;

import androidx.compose.runtime.MutableFloatState;

import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.Job;

public final class PendingRequestHolder {
    public final boolean enabled;
    public final AtomicReference<Job> pending = new AtomicReference<>(null);
    public final MutableFloatState scaleState = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);

    public PendingRequestHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
