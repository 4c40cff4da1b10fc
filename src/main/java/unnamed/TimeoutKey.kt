package unnamed

/** The latencies the diagnostics measure; TimeoutDefaults2 holds each one's target in ms. */
enum class TimeoutKey { TTS_START, STT_FINAL, NOTIFICATION_TO_ANNOUNCE, OCR, SEND_CONFIRM }
