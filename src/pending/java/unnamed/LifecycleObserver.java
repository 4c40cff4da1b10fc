package unnamed;

import androidx.compose.ui.Modifier;

public final class LifecycleObserver extends Modifier.Node implements LayoutScope {
	public LifecycleHolder owner;

	@Override
	public final void onStart() {
		this.owner.lifecycle.addObserver(this);
	}

	@Override
	public final void onStop() {
		this.owner.lifecycle.removeObserver(this);
	}
	
}
