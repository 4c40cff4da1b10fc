package unnamed

import android.graphics.Bitmap
import java.io.File

/**
 * The conversations' pictures kept by the app (files/avatars/<conversation hash>.png, as the
 * messages' notifications give them); the conversation screen shows one when no contact photo matches.
 */
class AvatarStore(@JvmField val dir: File) {
    /** The picture saved for conversation [chatKey], or null. */
    fun photoUriFor(chatKey: String): String? =
        File(dir, MessageStore.conversationHash(chatKey) + ".png").takeIf { it.isFile }?.path

    /** Keeps [picture] (a message notification's large icon) as conversation [chatKey]'s. */
    fun save(chatKey: String, picture: Bitmap) {
        dir.mkdirs()
        File(dir, MessageStore.conversationHash(chatKey) + ".png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
