/*
 * Base type for launch options, with a subclass that carries Android ActivityOptions.
 */
package unnamed;

import android.app.ActivityOptions;

public class LaunchOptions {

    public static final class ActivityOptionsHolder extends LaunchOptions {
        public final ActivityOptions options;

        public ActivityOptionsHolder(ActivityOptions activityOptions) {
            this.options = activityOptions;
        }
    }
}
