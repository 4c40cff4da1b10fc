/*
 * Decodes an image from a content URI string into a Compose ImageBitmap, returning null when the
 * stream cannot be opened, decoding fails or anything throws.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

class ThumbnailDecodeTask(
    private val context: Context,
    private val contact: String
) {
    fun run(): ImageBitmap? =
        runCatching {
            // use closes the stream; a null stream or undecodable data returns null early from
            // runCatching.
            context.contentResolver.openInputStream(Uri.parse(contact)).use { input ->
                val bitmap = BitmapFactory.decodeStream(input ?: return@runCatching null)
                    ?: return@runCatching null
                bitmap.asImageBitmap()
            }
        }.getOrNull()

}
