package unnamed;

public final class LifecycleObserver extends Modifier2.ModifierNode implements LayoutScope {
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
