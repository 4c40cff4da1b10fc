package unnamed

import android.app.PendingIntent

/**
 * How a conversation's messages can be answered from here, as the notification that
 * brought them offers it: [direct] when the notification has an inline reply ([handler], which
 * takes the text), and [fallback], the notification's own tap action that opens the conversation.
 */
class ActionEntry(
    @JvmField val direct: Boolean,
    @JvmField val handler: ReplyAction?,
    @JvmField val fallback: PendingIntent?,
)
