package unnamed

import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.File
import java.io.FileInputStream
import java.io.IOException

/**
 * The host's PdfRenderer (its native part does nothing under Robolectric): the document is copied to a
 * file, Debian's `pdfinfo` (poppler-utils) gives its pages and their sizes in points, and each page
 * opened is a [PopplerPdfPage], which `pdftoppm` renders.
 */
@Implements(PdfRenderer::class)
class PopplerPdfRenderer {
    @RealObject
    private lateinit var real: PdfRenderer

    private lateinit var file: File

    /** Each page's width and height in points. */
    private var sizes: List<Pair<Int, Int>> = emptyList()

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        // The descriptor stays open (its owner closes it), so the stream over it is not closed.
        val bytes = FileInputStream(input.fileDescriptor).readBytes()
        file = File.createTempFile("pdf", ".pdf").apply { deleteOnExit(); writeBytes(bytes) }
        val info = ProcessBuilder("pdfinfo", "-f", "1", "-l", "100000", file.path).redirectErrorStream(true).start()
        val out = info.inputStream.bufferedReader().readText()
        if (info.waitFor() != 0) throw IOException("file not in PDF format or corrupted")
        sizes = Regex("""Page\s+\d+ size:\s+([\d.]+) x ([\d.]+) pts""").findAll(out)
            .map { it.groupValues[1].toDouble().toInt() to it.groupValues[2].toDouble().toInt() }.toList()
    }

    @Implementation
    protected fun getPageCount(): Int = sizes.size

    @Implementation
    protected fun openPage(index: Int): PdfRenderer.Page {
        require(index in sizes.indices) { "Invalid page index" }
        val page = ReflectionHelpers.callConstructor(
            PdfRenderer.Page::class.java,
            ClassParameter.from(PdfRenderer::class.java, real), ClassParameter.from(Int::class.javaPrimitiveType, index),
        )
        Shadow.extract<PopplerPdfPage>(page).open(file, index, sizes[index])
        return page
    }

    @Implementation
    protected fun close() {
        file.delete()
    }
}
