package unnamed

/** The speech recognizer's state: idle, ready for speech, or hearing speech. */
enum class FlowState { IDLE, READY, HEARING }
