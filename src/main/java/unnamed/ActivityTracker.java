package unnamed;

import android.app.Activity;
import android.os.Bundle;
import androidx.lifecycle.ReportFragment;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityTracker {
    public static final AtomicBoolean registered = new AtomicBoolean(false);

    public static final class ActivityLifecycleCallbacks extends ActivityCallbacksAdapter {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            // getClass throws on a null activity before it is registered. Every created activity
            // is registered, and bundle is ignored.
            activity.getClass();
            ReportFragment.Companion registrar = ReportFragment.Companion;
            registrar.injectIfNeededIn(activity);
        }
    }
}
