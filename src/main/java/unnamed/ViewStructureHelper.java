/*
 * Clears a ViewStructure's pending credential request by passing null for both arguments.
 */
package unnamed;

import android.view.ViewStructure;

public final class ViewStructureHelper {
    public static void clearPendingCredentialRequest(ViewStructure viewStructure) {
        viewStructure.setPendingCredentialRequest(null, null);
    }
}
