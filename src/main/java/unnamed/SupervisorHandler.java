/*
 * Processes the supervisor's Handler messages for bound service connections, which are kept in its
 * connections map keyed by zzo; all work holds that map's lock. What 0 unbinds and drops a
 * connection with no listeners left. What 1 is a bind timeout that reports a connection still in
 * state 3 as disconnected. Other what values return false, leaving the message to the Handler
 * itself.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.Objects;

import com.google.android.gms.common.internal.zzo;

public final class SupervisorHandler implements Handler.Callback {
    public final ClientSupervisor supervisor;

    public SupervisorHandler(ClientSupervisor supervisor) {
        this.supervisor = supervisor;
    }

    @Override
    public final boolean handleMessage(Message message) {
        int what = message.what;
        if (what != 0) {
            if (what != 1) {
                return false;
            }
            // Binding timed out.
            ClientSupervisor owner1 = this.supervisor;
            synchronized (owner1.connections) {
                zzo key = (zzo) message.obj;
                BoundServiceConnection connection = (BoundServiceConnection) owner1.connections.get(key);
                if (connection != null && connection.state == 3) {
                    String valueOf = String.valueOf(key);
                    // Capacity 47 is the prefix length; the new Exception only adds a stack trace
                    // to the log.
                    Log.e("GmsClientSupervisor", new StringBuilder(valueOf.length() + 47).append("Timeout waiting for ServiceConnection callback ").append(valueOf).toString(), new Exception());
                    ComponentName componentName = connection.componentName;
                    // A missing component name falls back to a placeholder ComponentName, so
                    // onServiceDisconnected gets a non-null argument; requireNonNull throws on a
                    // null key.
                    if (componentName == null) {
                        Objects.requireNonNull(key);
                        componentName = null;
                    }
                    if (componentName == null) {
                        Objects.requireNonNull(key);
                        componentName = new ComponentName("com.google.android.gms", "unknown");
                    }
                    connection.onServiceDisconnected(componentName);
                }
            }
            return true;
        }
        // Unbind a connection that no longer has listeners.
        ClientSupervisor owner2 = this.supervisor;
        synchronized (owner2.connections) {
            zzo key2 = (zzo) message.obj;
            BoundServiceConnection connection2 = (BoundServiceConnection) owner2.connections.get(key2);
            // Connections that still hold listeners are left in the map.
            if (connection2 != null && connection2.connections.isEmpty()) {
                if (connection2.bound) {
                    zzo serviceKey = connection2.key;
                    ClientSupervisor owner = connection2.owner;
                    // Drops any pending timeout (what 1) for this key before unbinding, then marks
                    // the connection unbound in state 2.
                    owner.handler.removeMessages(1, serviceKey);
                    owner.tracker.unbindService(owner.context, connection2);
                    connection2.bound = false;
                    connection2.state = 2;
                }
                // The entry is removed whether or not it was still bound.
                owner2.connections.remove(key2);
            }
        }
        return true;
    }
}
