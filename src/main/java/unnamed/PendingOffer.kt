package unnamed

/**
 * What the assistant last offered after reading a message (ConversationState.phase), in the order
 * AssistantFlow's "sim" branch switches on: nothing (0: read on if messages wait), to reply (1),
 * to read the next message (2) or to read the messages (3).
 */
enum class PendingOffer { NONE, REPLY, NEXT, READ }
