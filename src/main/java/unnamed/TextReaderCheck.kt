package unnamed

/** What the diagnostics screen asks of the camera's text reader: whether it can read. */
interface TextReaderCheck {
    /** True when the reader was built and can read images. */
    val available: Boolean
}
