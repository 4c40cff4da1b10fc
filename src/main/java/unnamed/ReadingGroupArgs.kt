package unnamed

/** ReadingGroup's Java constructor, which the factory below calls. */
private typealias GroupOfMessages = ReadingGroup

/**
 * A [ReadingGroup] built with named arguments, as ReadConversationContinuation writes it (Kotlin
 * names no argument of a Java constructor). Positional calls still pick the constructor, which takes
 * a List.
 */
fun ReadingGroup(
    conversationKey: String,
    conversationTitle: String,
    packageName: String,
    isGroup: Boolean,
    entries: Collection<HistoryEntry>,
): ReadingGroup = GroupOfMessages(conversationKey, conversationTitle, packageName, isGroup, entries.toList())
