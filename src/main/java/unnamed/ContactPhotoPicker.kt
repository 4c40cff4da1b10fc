/*
 * Turns a content uri into a downscaled JPEG in the app's files directory. Any null stream, failed
 * decode or thrown exception makes call return null, so a caller only ever gets a written path or
 * null.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

/** Copia a foto escolhida, reduzida, para a pasta do aplicativo e devolve o caminho do arquivo. */
internal class ContactPhotoPicker(
    private val context: Context,
    private val uri: Uri,
) {
    suspend fun call(): String? {
        return runCatching {
            val inStream = context.contentResolver.openInputStream(uri) ?: return null
            var bitmap: Bitmap = inStream.use { BitmapFactory.decodeStream(it) } ?: return null
            // Limita o maior lado a 512 px.
            val f: Float = 512.0f / Math.max(bitmap.width, bitmap.height)
            // For example, a 2048×1536 photo gives f = 0.25 and becomes 512×384, while a 400×300
            // photo gives f > 1 and keeps its size.
            if (f < 1.0f) {
                val width = (bitmap.width * f).toInt().coerceAtLeast(1)
                val height = (bitmap.height * f).toInt().coerceAtLeast(1)
                bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
            }
            val file = File(context.filesDir, "contatos")
            file.mkdirs()
            // The name comes from the current millisecond, so each pick writes a new file and
            // earlier files stay.
            val file2 = File(file, "foto_" + System.currentTimeMillis() + ".jpg")
            FileOutputStream(file2).use { fileOutputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 88, fileOutputStream)
            }
            file2.absolutePath
        }.getOrNull()
    }
}
