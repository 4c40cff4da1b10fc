// Stands in for Play Billing's internal logging and bundle helper (R8-obfuscated; Play Billing is not
// served), as BillingSetupCallable calls it.
package unnamed;

import android.os.Bundle;
import android.util.Log;

public final class BillingHelper {
    private BillingHelper() {}

    /** Puts the client's library version and transaction id into a request's extras. */
    public static void putClientInfo(Bundle extras, String libraryVersion, long transactionId) {
        extras.putString("playBillingLibraryVersion", libraryVersion);
        extras.putLong("billingClientTransactionId", transactionId);
    }

    public static void logVerbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logWarningWithError(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
