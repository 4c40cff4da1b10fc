package unnamed

/** Whether a stored message still holds what was sent ([RECEIVED]) or the sender deleted it ([DELETED]). */
enum class MessageState { RECEIVED, DELETED }
