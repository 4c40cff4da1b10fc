package unnamed

/**
 * Reads a one-to-one conversation's new messages aloud, for the Announcer's read-authorised mode,
 * naming the sender as the contact index ([matcher]) says it: "Mensagem de Maria: Oi, tudo bem?",
 * or "Duas mensagens de Maria: ..." with the texts one after the other.
 */
class GroupSummarizer(private val matcher: MessageIndex) {
    /** The sentence that reads [group]'s messages, oldest first. */
    fun describe(group: ReadingGroup): String {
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
