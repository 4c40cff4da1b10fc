package unnamed

/**
 * What a stored message ([HistoryEntry.kind]) holds, in the order the assistant counts them:
 * ordinals 0 and 1 are read as text, 3 as media (AssistantFlow's summary of a conversation). The
 * conversation screen shows each: the text in quotes, "(conteúdo escondido pelo WhatsApp)",
 * "(mídia) …", "(mensagem apagada)", "(ligação perdida)", and never the text of a SECRET one (a
 * code or password).
 */
enum class MessageKind { TEXT, REPLY, HIDDEN, MEDIA, DELETED, MISSED_CALL, SECRET }
