package unnamed

/**
 * TextQualityAnalyzer's verdict on an OCR text: its [level], the share of its words that read as
 * words ([ratio], 0 to 1) and how many words it has ([tokenCount]).
 */
data class TextQualityResult(
    @JvmField val level: QualityLevel,
    @JvmField val ratio: Double,
    @JvmField val tokenCount: Int,
)
