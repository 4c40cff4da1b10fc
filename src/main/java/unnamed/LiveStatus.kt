package unnamed

/** The state of a live voice session with the AI. */
enum class LiveStatus { IDLE, CONNECTING, LISTENING, SPEAKING, ERROR, ENDED }
