package unnamed

/**
 * What SuggestionFactory proposes and Home's suggestion card shows: [id] ("tutorial:<id>" or a
 * habit's key, as muted in memory with "nao_sugerir:") and the question [text].
 */
class Suggestion(@JvmField val id: String, @JvmField val text: String)
