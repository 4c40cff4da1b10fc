package unnamed

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's MediaStore.Images.Media.getBitmap, through which ML Kit's InputImage.fromFilePath opens a
 * picture: Robolectric's own shadow answers a blank 100x100 bitmap; this one decodes the picture the Uri
 * names, as the phone does. Given to every Robolectric run in robolectric.properties.
 */
@Implements(MediaStore.Images.Media::class)
class HostMediaStore {
    companion object {
        @JvmStatic
        @Implementation
        protected fun getBitmap(cr: ContentResolver, url: Uri): Bitmap? =
            cr.openInputStream(url)?.use { BitmapFactory.decodeStream(it) }
    }
}
