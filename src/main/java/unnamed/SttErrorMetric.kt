package unnamed

/** The counters DiagnosticsStore keeps (stored as "c_" + name). */
enum class SttErrorMetric(
    /** The name the diagnostics screen lists it under. */
    val label: String,
) {
    /** Speech recognition ended in an error. */
    STT_ERRORS("Erros do reconhecimento de fala"),
    /** Announcements of incoming messages said aloud (one may tell of several messages). */
    ANNOUNCEMENTS("Avisos de mensagens falados"),
}
