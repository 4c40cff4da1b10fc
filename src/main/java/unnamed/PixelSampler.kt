package unnamed

/** Reads a camera frame's luminance (its first plane) for FrameAnalyzer's sharpness measure. */
object PixelSampler {
    /** The brightness (0-255) of pixel ([x], [y]) in [data], whose rows are [rowStride] bytes apart. */
    fun sample(rowStride: Int, data: ByteArray, x: Int, y: Int): Int = data[y * rowStride + x].toInt() and 0xFF
}
