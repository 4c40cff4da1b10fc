/*
 * Turns a PDF from a content Uri into OCR text. Each page up to maxPages is rendered to a bitmap,
 * run through OcrEngine, and its ordered text is kept when not blank. The joined text goes to
 * BillParser and TextQualityAnalyzer to build an OcrResult. That result is returned in PdfText
 * together with page counts and a half-size thumbnail of page one.
 */
package br.com.ixlavo.meescuta.ocr

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import com.google.mlkit.vision.common.InputImage
import unnamed.BillParser
import unnamed.TextQualityAnalyzer

/**
 * Lê um PDF: renderiza cada página (até [read]`.maxPages`) e roda OCR nela.
 */
class PdfReader(context: Context, private val ocr: OcrEngine) {

    /**
     * The application context is kept so the reader holds no reference to a short-lived Context.
     */
    private val appContext = context.applicationContext

    suspend fun read(
        uri: Uri,
        maxPages: Int = 10,
        onProgress: (current: Int, total: Int) -> Unit = { _, _ -> },
    ): PdfText {
        // A null descriptor makes error() throw IllegalStateException before any rendering starts.
        val descriptor = appContext.contentResolver.openFileDescriptor(uri, "r")
            ?: error("sem arquivo")
        return descriptor.use { pfd ->
            PdfRenderer(pfd).use { renderer ->
                val totalPages = renderer.pageCount
                val pagesRead = minOf(totalPages, maxPages)
                val pages = ArrayList<String>()
                var firstPage: Bitmap? = null
                var lines = 0
                for (index in 0 until pagesRead) {
                    // Progress reports against totalPages, not pagesRead, so a 25-page file with
                    // maxPages 10 goes 1/25 through 10/25.
                    onProgress(index + 1, totalPages)
                    val bitmap = renderer.openPage(index).use { page ->
                        // Escala para cerca de 1700 px de largura, com limites de tamanho
                        val scale = (1700f / page.width).coerceIn(1f, 3f)
                        val rendered = Bitmap.createBitmap(
                            (page.width * scale).toInt().coerceIn(1, 6000),
                            (page.height * scale).toInt().coerceIn(1, 4000),
                            Bitmap.Config.ARGB_8888,
                        )
                        // The white fill gives transparent PDF areas a white background for OCR.
                        rendered.eraseColor(Color.WHITE)
                        page.render(rendered, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        rendered
                    }
                    val text = ocr.process(InputImage.fromBitmap(bitmap, 0))
                    val ordered = OcrEngine.orderedText(text)
                    // Lines are counted even for pages whose text is blank.
                    lines += text.textBlocks.sumOf { it.lines.size }
                    if (ordered.isNotBlank()) {
                        val header = if (pagesRead > 1) "Página ${index + 1}.\n" else ""
                        pages.add(header + ordered)
                    }
                    if (index == 0) {
                        // Miniatura da primeira página, com metade do tamanho
                        firstPage = Bitmap.createScaledBitmap(
                            bitmap,
                            (bitmap.width / 2).coerceAtLeast(1),
                            (bitmap.height / 2).coerceAtLeast(1),
                            true,
                        )
                    }
                    // Only the full-size bitmap is freed here; the thumbnail is a separate scaled
                    // bitmap.
                    bitmap.recycle()
                }
                val texto = pages.joinToString("\n\n")
                PdfText(
                    OcrResult(texto, BillParser.parse(texto), TextQualityAnalyzer.analyze(texto), lineCount = lines),
                    pagesRead,
                    totalPages,
                    firstPage,
                )
            }
        }
    }

    /**
     * pagesRead is below totalPages when maxPages cut the document short.
     */
    class PdfText(
        val result: OcrResult,
        val pagesRead: Int,
        val totalPages: Int,
        val firstPage: Bitmap?,
    )
}
