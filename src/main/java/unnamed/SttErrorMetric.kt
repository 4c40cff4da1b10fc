package unnamed

/** The counters DiagnosticsStore keeps (stored as "c_" + name). */
enum class SttErrorMetric {
    /** Speech recognition ended in an error. */
    STT_ERRORS,
    /** Incoming messages announced aloud. */
    ANNOUNCEMENTS,
}
