// Stands in for Play Billing's internal logging helper (an R8-obfuscated class) that BillingEventLogger warns through.
package unnamed;

import android.util.Log;

public final class BillingLog {
    /** Logs message as a warning under tag. */
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
