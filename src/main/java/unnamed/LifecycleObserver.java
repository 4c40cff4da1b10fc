/*
 * A Compose modifier node that adds itself as an observer of its owner's lifecycle on attach and
 * removes itself on detach. owner must be set before the node attaches.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class LifecycleObserver extends Modifier.Node implements androidx.lifecycle.LifecycleObserver {
	public LifecycleHolder owner;

	@Override
	public final void onAttach() {
		this.owner.lifecycle.addObserver(this);
	}

	@Override
	public final void onDetach() {
		this.owner.lifecycle.removeObserver(this);
	}
	
}
