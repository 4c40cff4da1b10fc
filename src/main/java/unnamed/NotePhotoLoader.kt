/*
 * Loads a note's photo on the IO dispatcher and stores it in a Compose state as an image bitmap.
 * In compressed mode it uses the mini file if it exists and is non-empty. If not, it builds that
 * file from photo level 1 by downsampled decoding and JPEG re-encoding. Otherwise it loads the
 * file for sizeLevel directly. Any failure leaves the state null.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

internal class NotePhotoLoader(
  private val compressed: Boolean,
  private val app: MainViewModel,
  private val noteId: Long,
  private val sizeLevel: Int,
) {
  suspend fun load(state: MutableState<NoteImage?>) {
    state.value = withContext(Dispatchers.IO) {
      val store = app.services.noteStore
      val file: File? =
        if (compressed) {
          val mini = store.miniPhotoFile(noteId)
          if (mini.isFile && mini.length() > 0L) mini
          else {
            val original = store.getPhotoFile(1, noteId)
            if (original == null) null
            else runCatching {
              val bounds = BitmapFactory.Options().also {
                it.inJustDecodeBounds = true
              }
              BitmapFactory.decodeFile(original.path, bounds)
              // Dobra o fator de amostragem enquanto o lado maior continuar com pelo menos 480 px
              var sampleSize = 1
              // For a 4000 px long side, the checks 4000/2=2000, 4000/4=1000 and 4000/8=500 all
              // pass, but 4000/16=250 stops the loop. So sampleSize is 8 and the long side decodes
              // to about 500 px.
              while (Math.max(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= 480) {
                sampleSize *= 2
              }
              val bitmap = BitmapFactory.decodeFile(original.path, BitmapFactory.Options().also {
                it.inSampleSize = sampleSize
              })
              if (bitmap == null) null
              else {
                val tmp = File(store.photoDir, "nota_${noteId}_mini.tmp")
                val written = FileOutputStream(tmp).use {
                  bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it)
                }
                // Writing to a temp file and then renaming keeps a partial JPEG from becoming the
                // mini file. On failure the temp file is deleted, and the existence check decides
                // the result.
                if (!written || !tmp.renameTo(mini)) tmp.delete()
                if (mini.isFile) mini else null
              }
            }.getOrNull()
          }
        } else store.getPhotoFile(sizeLevel, noteId)
      file?.let {
        runCatching {
          BitmapFactory.decodeFile(it.path)?.let { bitmap -> bitmap.asImageBitmap() }
        }.getOrNull()
      }
    }
  }
}
