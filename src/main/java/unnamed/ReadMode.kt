package unnamed

/**
 * How a voice session opens on the new messages (MessageTask's conversation case): [READ] and
 * [READ_AS_WELL] read them at once ("Não tem mensagem nova." when there are none and the session
 * ends); [GREET_OR_OFFER] says how many there are and asks "Quer ouvir?", or "Oi! Pode falar." with none.
 */
enum class ReadMode { READ, GREET_OR_OFFER, READ_AS_WELL }
