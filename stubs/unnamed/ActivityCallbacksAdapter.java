// Stands in for androidx.lifecycle.EmptyActivityLifecycleCallbacks (package-private in lifecycle-process).
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Every lifecycle callback is a no-op, so a subclass overrides only the ones it uses.
 */
public class ActivityCallbacksAdapter implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
