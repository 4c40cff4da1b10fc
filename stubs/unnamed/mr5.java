// Stands in for Play Billing's internal logging/result helper (com.google.android.gms.internal.play_billing.zzb, R8 name mr5; Play Billing is not served).
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.c;

public final class mr5 {
    private mr5() {
    }

    /** The BillingResult an intent from the billing activity carries: RESPONSE_CODE and DEBUG_MESSAGE extras; 6 (error) when absent. */
    public static c d(Intent intent, String tag) {
        if (intent == null) {
            g(tag, "Got null intent!");
            return new c(6, "An internal error occurred.");
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return new c(6, "An internal error occurred.");
        }
        Object code = extras.get("RESPONSE_CODE");
        int responseCode = code instanceof Integer ? (Integer) code : (code instanceof Long ? ((Long) code).intValue() : 6);
        String message = extras.getString("DEBUG_MESSAGE");
        return new c(responseCode, message == null ? "" : message);
    }

    /** Logs a warning. */
    public static void g(String tag, String message) {
        Log.w(tag, message);
    }
}
