// Stands in for CameraX's androidx.camera.core.ImageAnalysis (CameraX is not served): a is the R8 form of its pipeline-clearing callback, which closes the image readers.
package androidx.camera.core;

public final class ImageAnalysis {
    /** Receives each camera frame, and closes it when done with it. */
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static void a(SafeCloseImageReaderProxy reader, SafeCloseImageReaderProxy processedReader) {
        reader.safeClose();
        if (processedReader != null) {
            processedReader.safeClose();
        }
    }
}
