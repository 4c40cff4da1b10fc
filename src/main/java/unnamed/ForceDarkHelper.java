/*
 * Turns off automatic force-dark rendering for the given view.
 */
package unnamed;

import android.view.View;

public final class ForceDarkHelper {

    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }
}
