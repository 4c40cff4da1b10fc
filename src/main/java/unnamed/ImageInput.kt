package unnamed

import android.graphics.Bitmap
import br.com.ixlavo.meescuta.ocr.OcrResult

/**
 * Where the reading of a photo, image, PDF or shared text stands (MainViewModel.imageState), as the
 * result screen ("Texto identificado") shows it.
 */
sealed class ImageInput {
    /** Nothing read yet. */
    object Pending : ImageInput()

    /** Being read. */
    object Loading : ImageInput()

    /** It could not be read; [message] says so to the user. */
    class Failed(@JvmField val message: String) : ImageInput()

    /** Read: the OCR [result], and the picture it came from when there is one. */
    class Done(@JvmField val result: OcrResult, @JvmField val bitmap: Bitmap?) : ImageInput()
}
