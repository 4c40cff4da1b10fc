/*
 * Declares the hooks for a measure pass over Placeables: per-item values, a packed long built from
 * three ints and a flag, writing into size and position arrays, and producing the MeasureResult.
 */
package unnamed;
import androidx.compose.ui.layout.MeasureScope;

import androidx.compose.ui.layout.Placeable;

public interface CodecBridge {
	int getPadding(Placeable item);

	int getDelay(Placeable item);

	long encodeFrames(int first, int second, int third, boolean flag);

	void writeSamples(int count, int[] sizes, int[] positions, MeasureScope scope);

	androidx.compose.ui.layout.MeasureResult createStream(Placeable[] items, MeasureScope scope, int[] sizes, int from, int to, int[] positions, int first, int second, int third);
}
