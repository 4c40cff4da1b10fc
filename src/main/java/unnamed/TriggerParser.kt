package unnamed

/**
 * Finds, in what the person said in a live conversation, a request to keep the AI's last answer
 * ("guarda isso", "salva essa resposta", "anota isso como receita de bolo"): the AI is told to
 * answer only "Certo." and the app keeps it (LiveVoiceController.processAssistantText).
 */
object TriggerParser {
    private val request = Regex(
        "\\b(guard[ae]|guardar|salv[ae]|salvar|anot[ae]|anotar)\\s+(isso|isto|essa|esse|esta|este|o que (voc[eê]|vc) (falou|disse))\\b\\s*(.*)",
    )

    /** The request in [text], with what follows it ("como ...", "com o nome ...") as the name; null when there is none. */
    @JvmStatic
    fun parse(text: String): TriggerMatch? {
        val match = request.find(text.lowercase()) ?: return null
        val rest = match.groupValues[5].trim().trimEnd('.', '!', '?')
            .removePrefix("resposta").trim()
            .removePrefix("como").removePrefix("com o nome").removePrefix("com nome").trim()
        return TriggerMatch(rest.ifEmpty { null })
    }
}
