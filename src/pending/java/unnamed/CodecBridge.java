package unnamed;

public interface CodecBridge {
	int getPadding(xi3 item);

	int getDelay(xi3 item);

	long encodeFrames(int first, int second, int third, boolean flag);

	/**
	 * It takes the same sizes, positions and scope that createStream receives.
	 */
	void writeSamples(int count, int[] sizes, int[] positions, ms2 scope);

	ls2 createStream(xi3[] items, ms2 scope, int[] sizes, int from, int to, int[] positions, int first, int second, int third);
}
