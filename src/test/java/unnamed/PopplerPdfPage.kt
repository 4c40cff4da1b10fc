/*
 * Stands in for PdfRenderer.Page on the host. The renderer shadow constructs a page and then calls
 * open to give it the file, the page index and the size in points, so open must come before any
 * getter or render. render has pdftoppm draw just that page at the destination bitmap's size,
 * reads the PNG back with ImageIO and copies its pixels into the bitmap. Both temporary files are
 * deleted whether or not the rendering works.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File
import java.io.IOException
import javax.imageio.ImageIO

/**
 * A page of [PopplerPdfRenderer]: its size in points, and its rendering by Debian's `pdftoppm`
 * (poppler-utils), scaled to the whole bitmap, whose pixels it then fills.
 */
@Implements(PdfRenderer.Page::class)
class PopplerPdfPage {
    private lateinit var file: File
    private var index = 0
    private var size = 0 to 0

    @Implementation
    protected fun __constructor__(renderer: PdfRenderer, index: Int) {}

    fun open(file: File, index: Int, size: Pair<Int, Int>) {
        this.file = file
        this.index = index
        this.size = size
    }

    @Implementation
    protected fun getIndex(): Int = index

    @Implementation
    protected fun getWidth(): Int = size.first

    @Implementation
    protected fun getHeight(): Int = size.second

    @Implementation
    protected fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) {
        val w = destination.width
        val h = destination.height
        val out = File.createTempFile("page", "")
        try {
            // pdftoppm numbers pages from 1, so index 0 becomes "1". Giving -f and -l the same
            // number renders only that page.
            val n = (index + 1).toString()
            val run = ProcessBuilder("pdftoppm", "-f", n, "-l", n, "-png", "-singlefile",
                "-scale-to-x", w.toString(), "-scale-to-y", h.toString(), file.path, out.path)
                .redirectErrorStream(true).start()
            // Reads the merged output to its end, so the process cannot stall on a full pipe
            // before waitFor.
            run.inputStream.readBytes()
            if (run.waitFor() != 0) throw IOException("pdftoppm failed")
            // With -singlefile, pdftoppm adds ".png" to the output root it is given, so the image
            // is read from that name and not from out.
            val image = ImageIO.read(File(out.path + ".png"))
            // Takes only the overlap of the image and the bitmap, so a rendering that is a pixel
            // off the requested size is never read or written out of bounds. The row stride is the
            // overlap's width.
            val pixels = image.getRGB(0, 0, minOf(w, image.width), minOf(h, image.height), null, 0, minOf(w, image.width))
            destination.setPixels(pixels, 0, minOf(w, image.width), 0, 0, minOf(w, image.width), minOf(h, image.height))
        } finally {
            out.delete()
            File(out.path + ".png").delete()
        }
    }

    @Implementation
    protected fun close() {}
}
