package unnamed

/** The diagnostics counters: speech-recognition errors and announcements made. */
enum class SttErrorMetric { STT_ERRORS, ANNOUNCEMENTS }
