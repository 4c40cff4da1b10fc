package unnamed

/**
 * The text that reads a conversation's messages aloud when the user asks for them (a tap on the
 * sender's name in the messages list, ReadConversationContinuation). [config] is the announcement
 * settings the Announcer also reads; a reading asked for by the user follows none of its silences.
 */
class MessageFormatter(private val config: AnnounceSettings) {
    /**
     * One-to-one: "Mensagem de Maria: Oi, tudo bem?", or "Duas mensagens de Maria: ..." (the texts
     * oldest first). A group: "Duas mensagens no grupo Família. Ana: ... Bia: ...", each text after
     * its sender. A message its sender deleted is said as such, a code or password is not said.
     */
    fun format(group: ReadingGroup): String {
        val messages = group.messages
        val count = messages.size
        fun textOf(e: HistoryEntry) = e.readableText
        if (!group.isGroup) {
            val texts = messages.joinToString(" ") { textOf(it) }
            return if (count == 1) "Mensagem de ${group.conversationTitle}: $texts"
            else "${countWords(count)} mensagens de ${group.conversationTitle}: $texts"
        }
        return groupText(group)
    }

    companion object {
        /** A group's messages: "Duas mensagens no grupo Família. Ana: ... Bia: ...", each text after its sender. */
        fun groupText(group: ReadingGroup): String {
            val count = group.messages.size
            val head = if (count == 1) "Mensagem no grupo ${group.conversationTitle}."
            else "${countWords(count)} mensagens no grupo ${group.conversationTitle}."
            return head + group.messages.joinToString("") { " ${it.sender}: ${it.readableText}" }
        }

        private fun countWords(n: Int): String =
            TextSimilarity.capitalizeFirst(PortugueseNumberWords.longToWords(n.toLong(), true))
    }
}
