package unnamed

/**
 * What the voice session refuses to keep as a saved note, and the note's name as the
 * user says it.
 */
object PermissionPolicy {
    private val secretWords = Regex(
        "\\b(senha|senhas|codigo|pin|cvv|cartao de credito|numero do cartao|token|codigo de verificacao)\\b"
    )
    private val longNumber = Regex("\\d(?:[ .-]?\\d){13,}")
    private val titleLead = Regex(
        "^(o nome (e|eh)|chama|pode chamar de|guarda como|guarde como|salva como|coloca o nome de|o titulo (e|eh)|nome)\\s+"
    )

    /**
     * True when [text] holds what must not be kept: a password, a code, or a card number (a run of
     * 14 or more digits, as NoteClassifier counts a card's).
     */
    @JvmStatic
    fun isExplainedBlocked(text: String): Boolean {
        val normalized = TextSimilarity.normalizeText(text)
        return secretWords.containsMatchIn(normalized) || longNumber.containsMatchIn(text)
    }

    /**
     * The note's name in [input] without the lead words ("o nome é receita do bolo" gives
     * "receita do bolo"), without closing punctuation, in whole words within the 40 characters a note's name keeps
     * (NoteStore); null when nothing or too much (over 60 characters) is left.
     */
    @JvmStatic
    fun extractNoteTitle(input: String): String? {
        var text = input.trim().trimEnd('.', '!', '?').trim()
        val lead = titleLead.find(TextSimilarity.normalizeText(text))
        if (lead != null && lead.range.first == 0) {
            text = text.split(Regex("\\s+")).drop(lead.value.trim().split(Regex("\\s+")).size).joinToString(" ")
        }
        text = text.trim()
        if (text.isEmpty() || text.length > 60) return null
        return if (text.length <= 40) text else text.take(41).substringBeforeLast(' ').trim()
    }
}
