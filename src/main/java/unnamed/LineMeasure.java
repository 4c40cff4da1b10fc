package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo;
import androidx.compose.runtime.collection.MutableVector;
import kotlin.collections.CollectionsKt;

public final class LineMeasure {
	public boolean dirty;
	public float weight;
	public final MutableVector<LazyLayoutBeyondBoundsInfo.Interval> items;
	public int index;
	public int size;


	public LineMeasure() {
		super();
		// The value -1 marks index and size as not yet set.
		this.index = -1;
		// The list starts with room for 16 items.
		this.items = new MutableVector<>(new LazyLayoutBeyondBoundsInfo.Interval[16], 0);
		this.size = -1;
	}

	/**
	 * Index just after the last visible item, or just before the first one.
	 */
	public static int nextIndex(LazyGridLayoutInfo state, boolean forward) {
		// Example: a last visible index of 9 gives 10, and a first visible index of 4 gives 3.
		if (forward) {
			return CollectionsKt.last(state.getVisibleItemsInfo()).getIndex() + 1;
		}
		// This returns -1 when the first visible item is at index 0.
		return CollectionsKt.first(state.getVisibleItemsInfo()).getIndex() - 1;
	}

	/**
	 * Line index just after the last visible item, or just before the first
	 * one; vertical layouts use the item's f() value, others its l() value.
	 */
	public static int previousIndex(LazyGridLayoutInfo state, boolean forward) {
		androidx.compose.foundation.gestures.Orientation vertical = androidx.compose.foundation.gestures.Orientation.Vertical;
		if (forward) {
			LazyGridItemInfo last = CollectionsKt.last(state.getVisibleItemsInfo());
			int line;
			if (state.getOrientation() == vertical) {
				line = last.getRow();
			} else {
				line = last.getColumn();
			}
			line++;
			return line;
		}

		LazyGridItemInfo first = CollectionsKt.first(state.getVisibleItemsInfo());
		int line;
		if (state.getOrientation() == vertical) {
			line = first.getRow();
		} else {
			line = first.getColumn();
		}
		// It can be -1 when the first line is 0.
		line--;
		return line;
	}
}
