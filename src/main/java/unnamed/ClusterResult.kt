package unnamed

/**
 * Which media file a message matches when messages and files are grouped by time: one file
 * (its index), more than one possible, or none.
 */
sealed class ClusterResult {
    data class Match(@JvmField val index: Int) : ClusterResult()

    object Ambiguous : ClusterResult() {
        override fun toString() = "Ambiguous"
    }

    object NoMatch : ClusterResult() {
        override fun toString() = "NoMatch"
    }
}
