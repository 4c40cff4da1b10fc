/*
 * Manages one binding to a service, identified by key, for a ClientSupervisor that supplies the
 * context, tracker, handler, timeout and lock. bind builds the intent, binds through the tracker
 * and on success schedules a handler message. The connect and disconnect callbacks cancel that
 * message under the owner's lock, store the binder and component name, and relay the event to each
 * listener in connections. state goes from 2 to 3 during bind, to 1 on connect, and back to 2 on a
 * failed bind or a disconnect.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.Executor;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zzo;
import com.google.android.gms.common.stats.ConnectionTracker;

public final class BoundServiceConnection implements ServiceConnection
{
    public final zzo key;
    public byte state;
    /**
     * Listeners that receive every relayed connect and disconnect; they are iterated while holding
     * the owner's lock.
     */
    public final HashMap connections;
    public final ClientSupervisor owner;
    public IBinder binder;
    public ComponentName componentName;
    public boolean bound;
    
    public BoundServiceConnection(final ClientSupervisor owner, final zzo key) {
        this.owner = owner;
        this.key = key;
        this.connections = new HashMap<>();
        this.state = 2;
    }

    // Binds to the service; on success a timeout message is posted to the owner's handler.
    public final ConnectionResult bind(final Executor executor, final String tag) {
        Intent intent;
        try {
            intent = BindIntents.intentFor(this.owner.context, this.key);
        } catch (BindIntentException exception) {
            // A failed intent lookup returns its status before state changes.
            return exception.status;
        }
        this.state = 3;
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        if (Build.VERSION.SDK_INT >= 31) {
            // From API 31 the VM policy is relaxed for the bind; finally restores the saved policy
            // on every exit, including a throw.
            StrictMode.setVmPolicy(StrictModeCompat.permitUnsafeIntentLaunch(new StrictMode.VmPolicy.Builder(vmPolicy)).build());
        }
        try {
            final ClientSupervisor owner = this.owner;
            ConnectionTracker tracker = owner.tracker;
            Context context = owner.context;
            zzo key = this.key;
            if (this.bound = tracker.zza(context, tag, intent, this, 4225, executor)) {
                Message message = owner.handler.obtainMessage(1, key);
                // The timeout is message what 1 with key as its object; both connection callbacks
                // remove it by that same pair.
                owner.handler.sendMessageDelayed(message, owner.timeoutMillis);
                return ConnectionResult.RESULT_SUCCESS;
            }
            this.state = 2;
            try {
                // A failed bind still asks the tracker to unbind; an IllegalArgumentException from
                // that call is discarded so the failure result is still returned.
                owner.tracker.unbindService(owner.context, this);
            } catch (IllegalArgumentException ignored) {}
            return new ConnectionResult(16, null, null);
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }
    
    @Override
    public final void onBindingDied(final ComponentName componentName) {
        // A dead binding is treated exactly as a disconnect.
        this.onServiceDisconnected(componentName);
    }
    
    @Override
    public final void onServiceConnected(final ComponentName componentName, final IBinder binder) {
        final ClientSupervisor owner = this.owner;
        synchronized (owner.lock) {
            owner.handler.removeMessages(1, this.key);
            this.binder = binder;
            this.componentName = componentName;
            for (ServiceConnection connection : (Collection<ServiceConnection>) this.connections.values()) {
                connection.onServiceConnected(componentName, binder);
            }
            this.state = 1;
        }
    }
    
    @Override
    public final void onServiceDisconnected(final ComponentName componentName) {
        final ClientSupervisor owner = this.owner;
        synchronized (owner.lock) {
            owner.handler.removeMessages(1, this.key);
            this.binder = null;
            this.componentName = componentName;
            for (ServiceConnection connection : (Collection<ServiceConnection>) this.connections.values()) {
                connection.onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }
}
