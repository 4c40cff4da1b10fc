package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * The reply and open actions of the latest notification of each conversation, by
 * conversation key, as SuggestionsGateway.resolveAction looks them up to tell whether a message
 * can be sent from here. The notification listener keeps it up to date.
 */
object ActionRegistry {
    /** The actions by conversation key. */
    @JvmField
    val entries: MutableMap<String, ActionEntry> = ConcurrentHashMap()
}
