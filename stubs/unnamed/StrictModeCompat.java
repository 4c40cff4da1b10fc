// Stands in for the app's R8 API-level outline (a call made only on API 31+): StrictMode's
// permitUnsafeIntentLaunch on a VmPolicy builder.
package unnamed;

import android.os.StrictMode;

public final class StrictModeCompat {
    /** [builder] with unsafe intent launches permitted (API 31+). */
    public static StrictMode.VmPolicy.Builder permitUnsafeIntentLaunch(StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }
}
