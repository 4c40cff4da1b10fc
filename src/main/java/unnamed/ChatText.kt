package unnamed

/** Issue 15: pieces of the voice session's answers about the messages of a day or a conversation. */
object ChatText {
    /**
     * What arrived in [messages], by conversation, for the day said as [period] ("hoje", "ontem"):
     * "Hoje: Maria mandou duas mensagens e uma mensagem no grupo Família." The names come from
     * [index].
     */
    @JvmStatic
    fun describeConversations(messages: List<HistoryEntry>, index: MessageIndex, period: String): String {
        val groups = MessageUtils.groupMessages(messages.sortedBy { it.postedAt })
        return TextSimilarity.capitalizeFirst(period) + ": " + MessageUtils.describeNewMessages(groups, index)
    }

    /**
     * An hour of the day (0-23) on the 12-hour clock, as "das ..." / "entre ... e ..." say it:
     * "1 hora da tarde", "9 horas da manhã", "11 horas da noite".
     */
    @JvmStatic
    fun describeHour(hour: Int): String {
        val h12 = if (hour % 12 == 0) 12 else hour % 12
        val word = if (h12 == 1) "1 hora" else "$h12 horas"
        val part = when (hour) {
            in 0..5 -> "da madrugada"
            in 6..11 -> "da manhã"
            in 12..17 -> "da tarde"
            else -> "da noite"
        }
        return "$word $part"
    }

    /** A message's text as a sentence: trimmed, first letter capitalised, closing mark added. */
    @JvmStatic
    fun toSentence(text: String): String = SpokenTextNormalizer.normalizeSentence(text, false)
}
