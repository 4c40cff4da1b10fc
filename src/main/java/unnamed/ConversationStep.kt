package unnamed

/**
 * Where the assistant's dialog stands. The order is the one AssistantFlow switches on by ordinal
 * (the no-answer handler and the input dispatcher): 0 and 2 end a turn silently, 1 offers to read,
 * 3-5 the reply being written, confirmed and sent, 6-9 choosing whom and confirming a call or a
 * WhatsApp opening, 10 offering an audio or attachment, 11-15 reminder and route questions,
 * 16-19 note questions, 20-21 the object guide.
 */
enum class ConversationStep {
    IDLE,
    OFFERED_READING,
    READING,
    AWAITING_REPLY_CONTENT,
    CONFIRMING_REPLY,
    SENDING,
    CHOOSING_TARGET,
    CONFIRMING_CALL,
    CONFIRMING_OPEN_CHAT,
    FRAUD_OFFER_CALL,
    OFFERING_AUDIO,
    REMINDER_FILLING,
    REMINDER_CONFIRM,
    ROUTE_ASK_DEST,
    ROUTE_ASK_DETAIL,
    ROUTE_CONFIRM,
    NOTE_NEW_TITLE,
    NOTE_NEW_TEXT,
    NOTE_NEW_CONFIRM,
    NOTE_DELETE_CONFIRM,
    GUIDE_CHOOSE,
    GUIDE_FIX,
}
