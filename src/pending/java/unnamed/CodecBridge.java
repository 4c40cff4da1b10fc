package unnamed;

import androidx.compose.ui.layout.Placeable;

public interface CodecBridge {
	int getPadding(Placeable item);

	int getDelay(Placeable item);

	long encodeFrames(int first, int second, int third, boolean flag);

	/**
	 * It takes the same sizes, positions and scope that createStream receives.
	 */
	void writeSamples(int count, int[] sizes, int[] positions, ms2 scope);

	androidx.compose.ui.layout.MeasureResult createStream(Placeable[] items, ms2 scope, int[] sizes, int from, int to, int[] positions, int first, int second, int third);
}
