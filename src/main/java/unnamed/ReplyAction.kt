package unnamed

import android.app.PendingIntent
import android.app.RemoteInput

/**
 * A notification's inline reply (NotificationHelper.findReplyAction): the action's [intent] and
 * the [remoteInputs] that take the typed text.
 */
class ReplyAction(@JvmField val intent: PendingIntent, @JvmField val remoteInputs: Array<RemoteInput>)
