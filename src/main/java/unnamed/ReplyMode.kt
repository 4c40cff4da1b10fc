package unnamed

/**
 * What the assistant does once the user has chosen a contact (TargetPrompt.mode), in the order
 * AssistantFlow.handleContactReply switches on: read that conversation's latest message, start a
 * message to it, or confirm a call.
 */
enum class ReplyMode { READ, REPLY, CALL }
