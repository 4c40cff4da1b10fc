/*
 * Binds to a service through Context.bindService with a fixed flags value, delivering the
 * connection's callbacks on the given executor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.Executor;

public final class ServiceBinder {
    public static boolean bindService(Context context, Intent intent, Executor executor, BoundServiceConnection boundServiceConnection) {
        return context.bindService(intent, 4225, executor, boundServiceConnection);
    }
}
