// Stands in for ML Kit's on-device text recogniser (host side of TextRecognition.getClient): the picture's
// pixels are written as a PGM file and read by Debian's `tesseract FILE stdout -l por tsv`; its words, with
// their boxes, become ML Kit's own Text: one TextBlock per tesseract block, one Line per line, one Element per word.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.Image;
import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.odml.image.MlImage;
import com.google.mlkit.vision.common.InputImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each picture is read on its own daemon thread, which completes the returned Task with the Text
 * or with the exception that stopped it, such as tesseract's non-zero exit. A rotated picture is
 * turned upright first, so every box is in upright coordinates. Each word's confidence is
 * tesseract's percentage divided by 100, and a line's confidence is the mean over its words.
 */
final class TesseractRecognizer implements TextRecognizer {
    /** The recogniser's command; tesseract must be on the PATH. */
    static final String COMMAND = "tesseract";

    @Override
    public Task<Text> process(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        int w = image.getWidth(), h = image.getHeight();
        int[] argb = new int[w * h];
        if (bitmap != null) {
            bitmap.getPixels(argb, 0, w, 0, 0, w, h);
        } else {
            // A camera frame (YUV_420_888): its first plane is the luminance, the grey levels read here.
            Image.Plane luma = image.getMediaImage().getPlanes()[0];
            ByteBuffer bytes = luma.getBuffer().duplicate();
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) argb[y * w + x] = 0xFF000000 | (bytes.get(y * luma.getRowStride() + x * luma.getPixelStride()) & 0xFF) * 0x010101;
            }
        }
        int rotation = image.getRotationDegrees();
        TaskCompletionSource<Text> source = new TaskCompletionSource<>();
        Thread worker = new Thread(() -> {
            try {
                source.setResult(recognize(upright(argb, w, h, rotation), rotation % 180 == 0 ? w : h, rotation % 180 == 0 ? h : w));
            } catch (Exception e) {
                source.setException(e);
            }
        }, "tesseract");
        worker.setDaemon(true);
        worker.start();
        return source.getTask();
    }

    /** The pixels turned [rotation] degrees clockwise, as ML Kit reads a picture taken sideways. */
    private static int[] upright(int[] argb, int w, int h, int rotation) {
        if (rotation % 360 == 0) return argb;
        int[] out = new int[argb.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = argb[y * w + x];
                switch (rotation % 360) {
                    case 90: out[x * h + (h - 1 - y)] = p; break;
                    case 180: out[(h - 1 - y) * w + (w - 1 - x)] = p; break;
                    default: out[(w - 1 - x) * h + y] = p; break;
                }
            }
        }
        return out;
    }

    /** Runs tesseract on the picture (grey levels over white where transparent) and builds the Text. */
    static Text recognize(int[] argb, int w, int h) throws IOException, InterruptedException {
        File pgm = File.createTempFile("ocr", ".pgm");
        try {
            try (OutputStream out = new FileOutputStream(pgm)) {
                out.write(("P5\n" + w + " " + h + "\n255\n").getBytes(StandardCharsets.US_ASCII));
                byte[] grey = new byte[w * h];
                for (int i = 0; i < grey.length; i++) {
                    int p = argb[i], a = p >>> 24;
                    int lum = (((p >> 16) & 255) * 299 + ((p >> 8) & 255) * 587 + (p & 255) * 114) / 1000;
                    grey[i] = (byte) ((lum * a + 255 * (255 - a)) / 255);
                }
                out.write(grey);
            }
            ProcessBuilder command = new ProcessBuilder(COMMAND, pgm.getPath(), "stdout", "-l", "por", "tsv")
                    .redirectError(ProcessBuilder.Redirect.DISCARD);
            // One thread: tesseract's OpenMP threads slow it down a hundredfold on a busy machine.
            command.environment().put("OMP_THREAD_LIMIT", "1");
            Process process = command.start();
            String tsv;
            try (InputStream in = process.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                tsv = bytes.toString(StandardCharsets.UTF_8);
            }
            if (process.waitFor() != 0) throw new IOException(COMMAND + " failed (exit " + process.exitValue() + ")");
            return fromTsv(tsv);
        } finally {
            pgm.delete();
        }
    }

    /**
     * Tesseract's TSV (level, page, block, paragraph, line, word, left, top, width, height, confidence,
     * text): its words (level 5) grouped into lines and blocks, each with the box around its words.
     */
    static Text fromTsv(String tsv) {
        Map<String, List<String[]>> lines = new LinkedHashMap<>();
        for (String row : tsv.split("\n")) {
            String[] f = row.split("\t", -1);
            if (f.length < 12 || !f[0].equals("5") || f[11].trim().isEmpty()) continue;
            lines.computeIfAbsent(f[2] + "/" + f[3] + "/" + f[4], k -> new ArrayList<>()).add(f);
        }
        Map<String, List<Text.Line>> blocks = new LinkedHashMap<>();
        for (List<String[]> words : lines.values()) {
            List<Text.Element> elements = new ArrayList<>();
            Rect lineBox = null;
            float confidence = 0f;
            StringBuilder text = new StringBuilder();
            for (String[] f : words) {
                int left = Integer.parseInt(f[6]), top = Integer.parseInt(f[7]);
                Rect box = new Rect(left, top, left + Integer.parseInt(f[8]), top + Integer.parseInt(f[9]));
                float conf = Float.parseFloat(f[10]) / 100f;
                String word = f[11].trim();
                elements.add(new Text.Element(word, box, corners(box), "pt", null, 0f, conf, new ArrayList<>()));
                if (lineBox == null) lineBox = new Rect(box); else lineBox.union(box);
                confidence += conf / words.size();
                text.append(text.length() == 0 ? "" : " ").append(word);
            }
            String[] first = words.get(0);
            blocks.computeIfAbsent(first[2], k -> new ArrayList<>()).add(
                    new Text.Line(text.toString(), lineBox, corners(lineBox), "pt", null, elements, 0f, confidence));
        }
        List<Text.TextBlock> textBlocks = new ArrayList<>();
        List<String> blockTexts = new ArrayList<>();
        for (List<Text.Line> blockLines : blocks.values()) {
            Rect box = new Rect(blockLines.get(0).getBoundingBox());
            List<String> texts = new ArrayList<>();
            for (Text.Line line : blockLines) {
                box.union(line.getBoundingBox());
                texts.add(line.getText());
            }
            String text = String.join("\n", texts);
            textBlocks.add(new Text.TextBlock(text, box, corners(box), "pt", null, blockLines));
            blockTexts.add(text);
        }
        return new Text(String.join("\n", blockTexts), textBlocks);
    }

    private static List<Point> corners(Rect r) {
        return Arrays.asList(new Point(r.left, r.top), new Point(r.right, r.top), new Point(r.right, r.bottom), new Point(r.left, r.bottom));
    }

    @Override
    public Task<Text> process(MlImage image) {
        // This always gives a failed Task, whereas ML Kit's recogniser reads MlImage input.
        return Tasks.forException(new UnsupportedOperationException("MlImage is not read on this host"));
    }

    @Override
    public Task<Text> process(Bitmap bitmap, int rotationDegrees) {
        return process(InputImage.fromBitmap(bitmap, rotationDegrees));
    }

    @Override
    public Task<Text> process(Image image, int rotationDegrees) {
        return process(InputImage.fromMediaImage(image, rotationDegrees));
    }

    @Override
    public Task<Text> process(Image image, int rotationDegrees, android.graphics.Matrix matrix) {
        // The matrix is ignored here, whereas ML Kit applies it to the boxes and corner points of
        // the returned Text.
        return process(InputImage.fromMediaImage(image, rotationDegrees));
    }

    @Override
    public Task<Text> process(ByteBuffer buffer, int width, int height, int rotationDegrees, int format) {
        // This fails for every byte buffer, whereas ML Kit reads NV21 and YV12 buffers from their
        // width, height and format.
        return Tasks.forException(new UnsupportedOperationException("only bitmap images are read on this host"));
    }

    @Override
    public int getDetectorType() {
        return TYPE_TEXT_RECOGNITION;
    }

    @Override
    public Feature[] getOptionalFeatures() {
        return new Feature[0];
    }

    @Override
    public void close() {}
}
