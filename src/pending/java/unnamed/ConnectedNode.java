package unnamed;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.foundation.relocation.BringIntoViewRequesterImpl;
import androidx.compose.ui.Modifier;

public final class ConnectedNode extends Modifier.Node {
	public BringIntoViewRequester state;

	@Override
	public final boolean N1() {
		return false;
	}

	@Override
	public final void Q1() {
		BringIntoViewRequester current = this.state;

		// Q1 calls k and then b on the same y10, while R1 calls only k.
		if (current instanceof BringIntoViewRequesterImpl) {
			((BringIntoViewRequesterImpl) current).a.k(this);
		}

		if (current instanceof BringIntoViewRequesterImpl) {
			((BringIntoViewRequesterImpl) current).a.b(this);
		}

		this.state = current;
	}

	@Override
	public final void R1() {
		BringIntoViewRequester current = this.state;
		if (current instanceof BringIntoViewRequesterImpl) {
			((BringIntoViewRequesterImpl) current).a.k(this);
		}
	}
}
