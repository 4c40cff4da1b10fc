package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public final class ContextServiceFactory implements rp3 {
	public final f62 contextProvider;

	public ContextServiceFactory(@NonNull f62 contextProvider) {
		this.contextProvider = contextProvider;
	}

	@Override
	public final Object get() {
		Context context = (Context) this.contextProvider.a;
		// Each get() builds a new instance, and nothing is cached here.
		return new zz0(context, new zk0(), new qa3());
	}
}
