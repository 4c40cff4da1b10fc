/*
 * Reacts to the host activity's lifecycle but acts only on ON_DESTROY, ignoring every other event.
 * On destroy it drops the pending value in the host's observer state, may clear the ViewModel
 * store, and detaches the host's draw listener from the decor view of the listener's activity.
 */
package unnamed;

import android.app.Activity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityLifecycleObserver implements LifecycleEventObserver {
    public final HostActivity host;

    public ActivityLifecycleObserver(HostActivity hostActivity) {
        this.host = hostActivity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        HostActivity hostActivity = this.host;
        int initMarker = HostActivity.initMarker;
        if (event == Lifecycle.Event.ON_DESTROY) {
            hostActivity.observerState.pending = null;
            // A destroy caused by a configuration change keeps the ViewModels, so the recreated
            // activity can reuse them.
            if (!hostActivity.isChangingConfigurations()) {
                hostActivity.getViewModelStore().clear();
            }
            HostActivity.DrawListener drawListener = hostActivity.drawListener;
            Activity activity = drawListener.outerActivity;
            activity.getWindow().getDecorView().removeCallbacks(drawListener);
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(drawListener);
        }
    }
}
