package unnamed

/**
 * The latencies DiagnosticsStore measures on this phone (stored by name under "latency"), each
 * with its target in TimeoutDefaults.
 */
enum class TimeoutKey {
    /** From asking the voice to speak to its first sound. */
    TTS_START,
    /** From the end of speech to the recogniser's final result. */
    STT_FINAL,
    /** From a message notification arriving to its announcement. */
    NOTIFICATION_TO_ANNOUNCE,
    /** Reading the text of one image. */
    OCR,
    /** From sending a reply to its confirmation. */
    SEND_CONFIRM,
}
