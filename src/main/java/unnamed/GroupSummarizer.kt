package unnamed

/**
 * Reads a conversation's new messages aloud (the voice session, the Announcer's read-authorised mode),
 * naming the sender as the contact index ([matcher]) says it: "Mensagem de Maria: Oi, tudo bem?",
 * or "Duas mensagens de Maria: ..." with the texts one after the other; a group's as MessageFormatter reads it.
 */
class GroupSummarizer(private val matcher: MessageIndex) {
    /** The sentence that reads [group]'s messages, oldest first. */
    fun describe(group: ReadingGroup): String {
        if (group.isGroup) return MessageFormatter.groupText(group)
        val from = matcher.describe(group.conversationTitle).asComplement()
        val texts = group.messages.joinToString(" ") { it.readableText }
        val count = group.messages.size
        return if (count == 1) {
            "Mensagem $from: $texts"
        } else {
            val words = TextSimilarity.capitalizeFirst(PortugueseNumberWords.longToWords(count.toLong(), true))
            "$words mensagens $from: $texts"
        }
    }
}
