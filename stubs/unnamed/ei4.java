// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

import android.os.Bundle;

public final class ei4 {
    private ei4() {}

    /** API 33+: the typed read of a notification's messaging user (extra "android.messagingUser"). */
    public static Object a(Bundle extras, Class<?> type) {
        return extras.getParcelable("android.messagingUser", type);
    }
}
