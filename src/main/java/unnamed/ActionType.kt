package unnamed

/**
 * How a message can reach a conversation (SuggestionsGateway.resolveAction): sent straight away
 * through the reply the notification offers ([DIRECT]), by opening WhatsApp with the text ready
 * ([OPEN_WITH_TEXT]) or just opening the chat ([OPEN_ONLY]), or not at all ([NONE]). The ordinals
 * matter: 1 and 2 take the "Vou abrir o WhatsApp" wording.
 */
enum class ActionType { DIRECT, OPEN_WITH_TEXT, OPEN_ONLY, NONE }
