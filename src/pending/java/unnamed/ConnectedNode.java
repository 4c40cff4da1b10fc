package unnamed;

public final class ConnectedNode extends zw2.c {
	public u10 state;

	@Override
	public final boolean N1() {
		return false;
	}

	@Override
	public final void Q1() {
		u10 current = this.state;

		// Q1 calls k and then b on the same y10, while R1 calls only k.
		if (current instanceof y10) {
			((y10) current).a.k(this);
		}

		if (current instanceof y10) {
			((y10) current).a.b(this);
		}

		this.state = current;
	}

	@Override
	public final void R1() {
		u10 current = this.state;
		if (current instanceof y10) {
			((y10) current).a.k(this);
		}
	}
}
