package unnamed

/** How readable an OCR text is (TextQualityAnalyzer): most words readable, some, or too few. */
enum class QualityLevel { GOOD, PARTIAL, POOR }
