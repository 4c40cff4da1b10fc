/*
 * Dependency factory that, on each get, pulls the Context from its provider and builds a
 * creation-context object with a new wall-time clock and a new uptime clock. Nothing is cached
 * here, so every call yields fresh clocks.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import com.google.android.datatransport.runtime.backends.CreationContextFactory_Factory;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory;
import com.google.android.datatransport.runtime.time.UptimeClock;
import com.google.android.datatransport.runtime.time.WallTimeClock;

public final class ContextServiceFactory implements Factory {
	public final InstanceFactory contextProvider;

	public ContextServiceFactory(@NonNull InstanceFactory contextProvider) {
		this.contextProvider = contextProvider;
	}

	@Override
	public final Object get() {
		Context context = (Context) this.contextProvider.get();
		return CreationContextFactory_Factory.newInstance(context, new WallTimeClock(), new UptimeClock());
	}
}
