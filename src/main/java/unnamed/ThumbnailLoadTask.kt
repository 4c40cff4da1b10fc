/*
 * Loads a contact's photo for produceState, decoding on the IO dispatcher only when a photo URI
 * exists and publishing the result.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ThumbnailLoadTask(
    private val contact: ContactInfo,
    private val context: Context
) {
    suspend fun run(flow: ProduceStateScope<ImageBitmap?>) {
        val photoUri = contact.photoUri
        val decoded = if (photoUri != null) {
            withContext(Dispatchers.IO) {
                ThumbnailDecodeTask(context, photoUri).run()
            }
        } else {
            null
        }
        // Null is assigned too, replacing a bitmap from an earlier URI, since produceState keeps
        // its last value across restarts.
        flow.value = decoded
    }

}
