/*
 * Runs on-device Latin text recognition with ML Kit and turns the result into an OcrResult. Bitmap
 * and Uri inputs are wrapped as InputImage and passed to read, which times recognition, records
 * the latency, reorders the lines and feeds that text to the bill parser and the quality analyzer.
 * The recognizer is created once per instance; if creation throws, it stays null, available
 * reports false and process fails. close releases the recognizer and belongs after the last read.
 */
package br.com.ixlavo.meescuta.ocr

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import unnamed.BillParser
import unnamed.CrashReporter
import unnamed.DiagnosticsStore
import unnamed.TextQualityAnalyzer
import unnamed.TimeoutKey

/**
 * OCR com Google ML Kit, usando o reconhecimento latino.
 */
class OcrEngine(context: Context, private val diag: DiagnosticsStore) {
    private val appContext = context.applicationContext

    /**
     * Any Throwable from creating the client is caught, recorded and reported as a warning, so
     * construction still succeeds with a null recognizer.
     */
    private val recognizer: TextRecognizer? = try {
        TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
    } catch (t: Throwable) {
        // The diagnostics write has its own guard so a failing store cannot stop the crash report
        // below.
        try { diag.appendEvent("ocr:init_error:${t.javaClass.simpleName}") } catch (_: Throwable) {}
        CrashReporter.instance.reportWarning(appContext, t, "ocr_init")
        null
    }

    val available: Boolean get() = recognizer != null

    /** Lê a partir de um Bitmap com a rotação conhecida. */
    suspend fun read(bitmap: Bitmap, rotationDegrees: Int = 0): OcrResult =
        read(InputImage.fromBitmap(bitmap, rotationDegrees))

    /** Lê a partir de uma Uri. */
    suspend fun read(uri: Uri): OcrResult =
        read(InputImage.fromFilePath(appContext, uri))

    /** Libera o cliente de OCR. */
    fun close() {
        try { recognizer?.close() } catch (_: Throwable) {}
    }

    /** Executa o reconhecimento e suspende até o ML Kit responder. */
    suspend fun process(image: InputImage): Text {
        val r = recognizer ?: error("Leitor de texto indisponível neste celular")
        // Each resume is guarded by isActive, so a listener firing after cancellation does
        // nothing.
        return suspendCancellableCoroutine { cont ->
            try {
                r.process(image)
                    .addOnSuccessListener { text ->
                        if (cont.isActive) cont.resume(text)
                    }
                    .addOnFailureListener { e ->
                        if (cont.isActive) cont.resumeWithException(e)
                    }
            } catch (t: Throwable) {
                // A synchronous throw from process surfaces as IllegalStateException with the
                // original as cause.
                if (cont.isActive) cont.resumeWithException(
                    IllegalStateException("Falha do leitor de texto", t)
                )
            }
        }
    }

    /**
     * Latency is recorded only when process returns; a failure propagates before any timing is
     * stored.
     */
    suspend fun read(image: InputImage): OcrResult {
        val t = System.currentTimeMillis()
        val result = process(image)
        val durationMs = System.currentTimeMillis() - t
        diag.recordLatency(TimeoutKey.OCR, durationMs)

        val ordered = orderedText(result)
        val facts = BillParser.parse(ordered)
        val quality = TextQualityAnalyzer.analyze(ordered)
        val lines = result.textBlocks.flatMap { it.lines }.size
        return OcrResult(ordered, facts, quality, lines)
    }

    companion object {
        /** Ordena as linhas por faixas verticais de 24 px e, dentro de cada faixa, da esquerda para a direita. */
        fun orderedText(result: Text): String {
            val lines = result.textBlocks
                .flatMap { block -> block.lines.map { line ->
                    Pair(line.boundingBox, line.text)
                } }
            // With no lines, the recognizer's own full text is returned unchanged.
            if (lines.isEmpty()) return result.text

            val linePixels = 24
            // Example: centerY 30 and 47 both give band 1 (integer division by 24), so those two
            // order by left; centerY 50 falls in band 2 after them. Lines without a box sort as
            // band 0, left 0.
            val grouped = lines.sortedWith(compareBy<Pair<Rect?, String>>({
                (it.first?.centerY() ?: 0) / linePixels
            }, { it.first?.left ?: 0 }))
            return grouped.joinToString("\n") { it.second }
        }
    }
}
