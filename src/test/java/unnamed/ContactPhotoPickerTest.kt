/*
 * Robolectric checks of ContactPhotoPicker.call(), run with runBlocking. It is given a file Uri
 * and returns a nullable path. A readable image comes back as a downscaled copy under
 * filesDir/contatos, and a Uri to a file that does not exist gives null.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContactPhotoPickerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun photoIsCopiedWithItsLongestSideCappedAt512() {
        val source = File(context.cacheDir, "grande.png")
        // A 2:1 image whose longest side is 2000: capped at 512, the copy keeps the ratio,
        // 2000x1000 becoming 512x256.
        ImageIO.write(BufferedImage(2000, 1000, BufferedImage.TYPE_INT_RGB), "png", source)

        // call() returns a nullable path, so the !! makes this test fail here if no copy was made.
        val path = runBlocking { ContactPhotoPicker(context, Uri.fromFile(source)).call() }!!

        assertEquals(File(context.filesDir, "contatos"), File(path).parentFile)
        val copy = BitmapFactory.decodeFile(path)
        assertEquals(512, copy.width)
        assertEquals(256, copy.height)
    }

    @Test
    fun missingPhotoGivesNoPath() {
        val missing = Uri.fromFile(File(context.cacheDir, "nada.png"))
        assertNull(runBlocking { ContactPhotoPicker(context, missing).call() })
    }
}
