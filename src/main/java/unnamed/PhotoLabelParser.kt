package unnamed

/**
 * Reads the name said for a photo that waits for one (AssistantFlow.onUserText, within ten
 * minutes of the photo): "isso é o controle da TV", "o nome é caixa de remédios", "chama
 * carregador do celular", "guarda como receita do bolo". Only such naming phrases count, so
 * another request made meanwhile is not taken for a name.
 */
object PhotoLabelParser {
    private val NAMING = Regex(
        "^(?:(?:isso|isto|esse|essa|este|esta|aqui|ele|ela)\\s+(?:é|e|se chama|chama)|é|o nome (?:dela |dele |disso )?(?:é|e|vai ser|será|sera)|(?:se )?chama|pode chamar(?: de)?|(?:coloca|coloque|põe|poe|bota) o nome(?: de)?|(?:guarda|guarde|salva|salve) como)\\s+(?:(?:o|a|os|as|um|uma|meu|minha|meus|minhas)\\s+)?(.+)$",
        RegexOption.IGNORE_CASE,
    )

    /** The name in [spoken], capitalized (two to 40 letters, without end punctuation); null when it names nothing. */
    @JvmStatic
    fun parse(spoken: String): PhotoLabel? {
        val text = spoken.trim().replace(Regex("\\s+"), " ")
        if (text.endsWith("?")) return null
        val name = NAMING.find(text)?.groupValues?.get(1)?.trim()?.trimEnd('.', '!', ',', ';')?.trim() ?: return null
        if (name.length < 2 || name.length > 40) return null
        return PhotoLabel(name.replaceFirstChar { it.uppercase() })
    }
}
