/*
 * Modifier node that keeps itself in the node list of its BringIntoViewRequester while attached
 * and removes itself on detach. Only BringIntoViewRequesterImpl instances are touched, and any
 * other requester type is left as it is.
 */
package unnamed;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.ui.Modifier;

public final class ConnectedNode extends Modifier.Node {
	public BringIntoViewRequester state;

	@Override
	public final boolean getShouldAutoInvalidate() {
		return false;
	}

	@Override
	public final void onAttach() {
		BringIntoViewRequester current = this.state;

		// onAttach removes this node and adds it again, while onDetach only removes it.
		if (current instanceof BringIntoViewRequesterImpl) {
			((BringIntoViewRequesterImpl) current).getNodes().remove(this);
		}

		// Removing before adding means that a node already listed once is not listed a second time
		// when it is attached again.
		if (current instanceof BringIntoViewRequesterImpl) {
			((BringIntoViewRequesterImpl) current).getNodes().add(this);
		}

		this.state = current;
	}

	@Override
	public final void onDetach() {
		BringIntoViewRequester current = this.state;
		if (current instanceof BringIntoViewRequesterImpl) {
			((BringIntoViewRequesterImpl) current).getNodes().remove(this);
		}
	}
}
