// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

import android.os.Bundle;

public final class ii4 {
    private ii4() {}

    /** API 33+: the typed read of a MessagingStyle message's sender (key "sender_person"). */
    public static Object a(Bundle message, Class<?> type) {
        return message.getParcelable("sender_person", type);
    }
}
