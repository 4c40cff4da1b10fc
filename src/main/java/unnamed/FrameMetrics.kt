package unnamed

/**
 * Cheap measures of one camera frame (FrameAnalyzer makes them, [CaptureStateTracker] reads them):
 * when it was taken, mean brightness (0-255), sharpness, motion against the frame before, how much
 * of the frame the text lines cover (0-1), how many lines OCR found, and whether they touch the edge.
 */
data class FrameMetrics(
    @JvmField val timestamp: Long,
    @JvmField val brightness: Double,
    @JvmField val sharpness: Double,
    @JvmField val motion: Double,
    @JvmField val coverage: Double,
    @JvmField val objectCount: Int,
    @JvmField val objectDetected: Boolean,
)

/** FrameAnalyzer's name for the same measures. */
typealias FrameStats = FrameMetrics
