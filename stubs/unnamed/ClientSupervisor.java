// Stands in for Play services' GmsClientSupervisor implementation (common.internal.zzs), which is
// package-private in play-services-basement: the owner of the shared service connections that
// BoundServiceConnection and SupervisorHandler work on.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.internal.zzo;
import com.google.android.gms.common.stats.ConnectionTracker;

import java.util.HashMap;

public final class ClientSupervisor {
    /** One shared connection per service key. */
    public final HashMap<zzo, BoundServiceConnection> connections = new HashMap<>();
    /** The lock the connections take for their callbacks: the map itself, as in the library. */
    public final Object lock = connections;
    /** The application context binds go through. */
    public final Context context;
    /** Runs SupervisorHandler: message 0 unbinds an idle connection, message 1 is a bind timeout. */
    public final Handler handler;
    /** Binds and unbinds the service connections. */
    public final ConnectionTracker tracker;
    /** How long a bind may wait for its callback before it counts as lost (5 s, as the library). */
    public final long timeoutMillis = 5000L;

    /** A supervisor for [context] whose handler runs on [looper]. */
    public ClientSupervisor(Context context, Looper looper) {
        this.context = context.getApplicationContext();
        this.handler = new Handler(looper, new SupervisorHandler(this));
        this.tracker = ConnectionTracker.getInstance();
    }
}
