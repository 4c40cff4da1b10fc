package unnamed

import java.io.File

/**
 * The conversations' pictures kept by the app (files/avatars/<conversation hash>.png, as the
 * messages' notifications give them); the conversation screen shows one when no contact photo matches.
 */
class AvatarStore(private val dir: File) {
    /** The picture saved for conversation [chatKey], or null. */
    fun photoUriFor(chatKey: String): String? =
        File(dir, MessageStore.conversationHash(chatKey) + ".png").takeIf { it.isFile }?.path
}
