package unnamed

/**
 * What became of the last message the session sent (SessionUiState.lastOutcome; the conversation
 * screen reads it as its delivery status, with SessionUiState.lastOutcomeName as the recipient):
 * the messaging app confirmed it sent it ("Mensagem enviada para …"), or it was only handed to the
 * app, where the user checks that it went ("Mensagem entregue ao WhatsApp para …").
 */
enum class LastOutcome { CONFIRMED_BY_APP, HANDED_TO_APP }
