package unnamed

/** A message as the time clustering (TimeWindowClustering) sees it: when it was posted and whose it is. */
open class TimedEntry(
    /** When the message was posted, in milliseconds since the epoch. */
    @JvmField val timeMillis: Long,
    /** Whose it is (the conversation's name): a cluster with several names is ambiguous. */
    @JvmField val label: String,
)
