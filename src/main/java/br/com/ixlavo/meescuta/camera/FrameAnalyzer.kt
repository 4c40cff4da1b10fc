/*
 * Computes cheap per-frame metrics from the first image plane: mean brightness, Laplacian variance
 * as sharpness, and thumbnail difference as motion. About every 450 ms it also runs OCR and
 * measures text coverage, line count and whether text reaches the border. OCR results are kept in
 * fields and reused for frames that skip OCR. The busy flag allows only one OCR at a time, and
 * each frame produces exactly one onStats call.
 */
package br.com.ixlavo.meescuta.camera

import android.annotation.SuppressLint
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import br.com.ixlavo.meescuta.ocr.OcrEngine
import com.google.mlkit.vision.common.InputImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.math.abs
import unnamed.FrameStats
import unnamed.PixelSampler

/**
 * Analisador de frames (ImageAnalysis.Analyzer): calcula luminosidade/nitidez/movimento
 * baratos a cada frame e, limitado a ~2 fps, tenta OCR no frame.
 */
class FrameAnalyzer(
    private val ocr: OcrEngine,
    private val scope: CoroutineScope,
    private val onStats: (FrameStats) -> Unit,
) : ImageAnalysis.Analyzer {

    /**
     * Start time in ms of the last OCR; together with the 450 ms gap, it limits OCR to roughly two
     * runs per second.
     */
    private var lastOcrAt = 0L
    /**
     * Text metrics from the last successful OCR; a failed OCR leaves them unchanged.
     */
    private var lastCoverage = 0.0
    private var lastLines = 0
    private var lastTouches = false
    /**
     * Null on the first frame, so that frame reports a motion of 0.
     */
    private var prevThumb: ByteArray? = null
    /**
     * Volatile because the coroutine clears it, possibly on another thread.
     */
    @Volatile private var busy = false

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(proxy: ImageProxy) {
        // True once the OCR coroutine is responsible for closing the proxy, so the outer finally
        // must not close it.
        var offloadedClose = false
        try {
        val now = System.currentTimeMillis()
        val plane = proxy.planes[0]
        val buf = plane.buffer
        val rowStride = plane.rowStride
        val w = proxy.width
        val h = proxy.height
        val data = ByteArray(buf.remaining())
        buf.get(data)
        // The get call moved the buffer position; rewind resets it to zero.
        buf.rewind()

        // luminosidade média amostrada
        var sum = 0L
        var n = 0
        var y = 0
        // Samples every 8th pixel of every 8th row; for example, a 640x480 frame gives 80*60 =
        // 4800 samples.
        while (y < h) {
            val row = y * rowStride
            var x = 0
            while (x < w) {
                sum += data[row + x].toInt() and 0xFF
                n++
                x += 8
            }
            y += 8
        }
        val bright = if (n == 0) 0.0 else sum.toDouble() / n

        // nitidez: variância do laplaciano, amostrada a cada 4 pixels
        val sharp: Double
        // Each sample needs a neighbour on every side, so frames smaller than 3x3 report a
        // sharpness of 0.
        if (w >= 3 && h >= 3) {
            var ls = 0.0; var ls2 = 0.0; var cnt = 0
            y = 1
            while (y < h - 1) {
                var x = 1
                while (x < w - 1) {
                    val c = PixelSampler.sample(rowStride, data, x, y)
                    // A flat area gives 0 here, while edges give large positive or negative
                    // values.
                    val l = 4 * c - PixelSampler.sample(rowStride, data, x - 1, y) - PixelSampler.sample(rowStride, data, x + 1, y) -
                            PixelSampler.sample(rowStride, data, x, y - 1) - PixelSampler.sample(rowStride, data, x, y + 1)
                    ls += l; ls2 += l * l; cnt++
                    x += 4
                }
                y += 4
            }
            // Variance is computed as E[l²] − mean²; for example, samples of 10 and −10 give a
            // mean of 0 and a variance of 100.
            sharp = if (cnt == 0) 0.0 else {
                val m = ls / cnt
                (ls2 / cnt - m * m)
            }
        } else sharp = 0.0

        // movimento: diferença entre "thumbnails" 32x24
        val tw = 32; val th = 24
        val thumb = ByteArray(tw * th)
        for (j in 0 until th) {
            val sy = j * h / th
            // Nearest-neighbour scaling: for a 640x480 frame, thumbnail cell (31, 23) reads row
            // 460 and column 620.
            for (i in 0 until tw) thumb[j * tw + i] = data[sy * rowStride + (i * w / tw)]
        }
        var motion = 0.0
        prevThumb?.let { prev ->
            if (prev.size == thumb.size) {
                var d = 0L
                // Mean absolute difference per cell, ranging from 0 to 255; masking with 0xFF
                // reads each byte as unsigned.
                for (k in thumb.indices) d += abs((thumb[k].toInt() and 0xFF) - (prev[k].toInt() and 0xFF))
                motion = d.toDouble() / thumb.size
            }
        }
        prevThumb = thumb

        // OCR limitado ~2 fps
        val mediumImage = proxy.image
        if (!busy && mediumImage != null && now - lastOcrAt > 450 && ocr.available) {
            busy = true
            lastOcrAt = now
            val rotation = proxy.imageInfo.rotationDegrees
            val image = InputImage.fromMediaImage(mediumImage, rotation)
            // Box coordinates refer to the upright image, so width and height swap at 90 or 270
            // degrees; for example, 640x480 becomes 480x640.
            val fw = if (rotation == 90 || rotation == 270) h else w
            val fh = if (rotation == 90 || rotation == 270) w else h
            offloadedClose = true
            // UNDISPATCHED começa a corrotina na thread do CameraX até a
            // primeira suspensão; o frame só é fechado quando o OCR termina.
            scope.launch(start = CoroutineStart.UNDISPATCHED) {
                try {
                    val result = ocr.process(image)
                    val frameArea = fw.toDouble() * fh
                    var boxArea = 0.0
                    var lines = 0
                    var touches = false
                    // A margin of 3% on each side; with fw = 480, a box whose left edge is under
                    // 14.4 px counts as touching.
                    val margin = 0.03
                    for (block in result.textBlocks) {
                        val bb = block.boundingBox ?: continue
                        boxArea += bb.width().toDouble() * bb.height()
                        lines += block.lines.size
                        if (bb.left < fw * margin || bb.top < fh * margin ||
                            bb.right > fw - fw * margin || bb.bottom > fh - fh * margin
                        ) touches = true
                    }
                    // Overlapping boxes can add up to more than the frame area, so the ratio is
                    // clamped to the range 0 to 1.
                    lastCoverage = (boxArea / frameArea).coerceIn(0.0, 1.0)
                    lastLines = lines
                    lastTouches = touches
                } catch (e: Throwable) {
                    // falha no OCR: mantém as últimas métricas de texto
                } finally {
                    // Cleared before closing, so the next frame is free to start OCR.
                    busy = false
                    runCatching { proxy.close() }
                }
                // Sends this frame's own brightness, sharpness and motion together with the text
                // metrics that were just updated.
                runCatching { onStats(FrameStats(now, bright, sharp, motion, lastCoverage, lastLines, lastTouches)) }
            }
            // Returning here skips the immediate report below, so the frame still gets only one
            // onStats call.
            return
        }

        runCatching { onStats(FrameStats(now, bright, sharp, motion, lastCoverage, lastLines, lastTouches)) }
        } catch (e: Throwable) {
            // Clears busy so that a failure in this frame does not block OCR on later frames.
            busy = false
        } finally {
            if (!offloadedClose) runCatching { proxy.close() }
        }
    }
}
