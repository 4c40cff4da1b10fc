package unnamed;

public final class LineMeasure {
	public boolean dirty;
	public float weight;
	public final h23<lg2.b> items;
	public int index;
	public int size;


	public LineMeasure() {
		super();
		// The value -1 marks index and size as not yet set.
		this.index = -1;
		// The list starts with room for 16 items.
		this.items = new h23<>(new lg2.b[16]);
		this.size = -1;
	}

	/**
	 * Index just after the last visible item, or just before the first one.
	 */
	public static int nextIndex(td2 state, boolean forward) {
		// Example: a last visible index of 9 gives 10, and a first visible index of 4 gives 3.
		if (forward) {
			return jf0.N(state.j()).getIndex() + 1;
		}
		// This returns -1 when the first visible item is at index 0.
		return jf0.F(state.j()).getIndex() - 1;
	}

	/**
	 * Line index just after the last visible item, or just before the first
	 * one; vertical layouts use the item's f() value, others its l() value.
	 */
	public static int previousIndex(td2 state, boolean forward) {
		sd3 vertical = sd3.Vertical;
		if (forward) {
			dd2 last = jf0.N(state.j());
			int line;
			if (state.c() == vertical) {
				line = last.f();
			} else {
				line = last.l();
			}
			line++;
			return line;
		}

		dd2 first = jf0.F(state.j());
		int line;
		if (state.c() == vertical) {
			line = first.f();
		} else {
			line = first.l();
		}
		// It can be -1 when the first line is 0.
		line--;
		return line;
	}
}
