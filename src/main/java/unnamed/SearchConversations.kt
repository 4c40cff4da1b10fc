package unnamed

/**
 * The messages list's content (ListData) for the filter [key] and the search [text]: the stored
 * conversations, the latest first, at most [limit] of them. Each row is named as the family contacts
 * ([contacts], ContactRecord, FamilyContactStore) name the sender, and highlighted while it holds
 * unheard messages. The counts give each filter's number of conversations and the unheard messages.
 * With a search, only the conversations whose messages or name hold its words are listed
 * ([ListData.matching] holds their conv_hash).
 */
fun searchConversations(
    viewModel: MainViewModel,
    contacts: List<Any?>,
    key: ConversationKey,
    text: String,
    limit: Int,
): ListData {
    val store = viewModel.container.messageStore
    val family = contacts.filterIsInstance<ContactRecord>()
    // Of the phone book, the family members imported from it, found also by the name the phone book (and WhatsApp) gives them.
    val index = MessageIndex(family, emptyList(), viewModel.container.snapshot().filter { c -> family.any { it.importedKey == c.importedKey } })
    val all = store.conversationSummaries()
    // A one-to-one conversation with a family contact is under Família.
    fun contactOf(c: ConversationSummary): ContactRecord? = if (c.isGroup) null else index.findByNameOrAlias(c.title)
    fun inFilter(c: ConversationSummary, filter: ConversationKey): Boolean = when (filter) {
        ConversationKey.TODAS -> true
        ConversationKey.NOVAS -> c.unheard > 0
        ConversationKey.FAMILIA -> contactOf(c) != null
        ConversationKey.GRUPOS -> c.isGroup
    }
    val counts = ListCounts(
        ConversationKey.entries.associateWith { f -> all.count { inFilter(it, f) } },
        all.sumOf { it.unheard },
    )
    val matching = if (text.isBlank()) null else store.matchingConversations(text)
    val rows = all.asSequence()
        .filter { inFilter(it, key) && (matching == null || it.hash in matching) }
        .take(limit.coerceAtLeast(1))
        .map { c ->
            val contact = contactOf(c)
            ListRow(c.hash, ChatItemInfo(c.key, c.title, c.unheard > 0), contact?.name ?: c.title, contact?.photoPath)
        }
        .toList()
    return ListData(rows, counts, matching?.toList() ?: emptyList(), true)
}
