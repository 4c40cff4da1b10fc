/*
 * Fetches the system NotificationManager from the given context once, when constructed, and keeps
 * it in a public final field.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationHelper2 {
    public final NotificationManager notificationManager;

    static {
        new HashSet<>();
    }

    public NotificationHelper2(Context context) {
        this.notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
