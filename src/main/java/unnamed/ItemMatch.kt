package unnamed

/**
 * Which saved explanation a spoken request names (ExplanationStore.findMatches): one note, several
 * equally good ones (at most four, for the user to choose), or none.
 */
sealed class ItemMatch {
    /** The one note the request names. */
    class Found(@JvmField val note: FlowItem) : ItemMatch()

    /** Several notes score the same: the request is asked again with their titles. */
    class Ambiguous(@JvmField val notes: List<FlowItem>) : ItemMatch()

    /** No saved note shares a word with the request. */
    object NotFound : ItemMatch()
}
