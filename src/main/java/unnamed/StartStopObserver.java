/*
 * Lifecycle observer that sets its host's started flag to true on ON_START and back to false on
 * ON_STOP.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class StartStopObserver implements LifecycleEventObserver {
    public final StartStopHost owner;

    public StartStopObserver(StartStopHost startStopHost) {
        this.owner = startStopHost;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            this.owner.started = true;
        } else {
            // Every other event, such as ON_RESUME or ON_PAUSE, leaves started unchanged.
            if (event == Lifecycle.Event.ON_STOP) {
                this.owner.started = false;
            }
        }
    }
}
