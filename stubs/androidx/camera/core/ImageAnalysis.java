// Stands in for CameraX's androidx.camera.core.ImageAnalysis (CameraX is not served): a is the R8 form of its pipeline-clearing callback, which closes the image readers.
// Bound to the stand-in's camera (a camera pointed at a picture), the analyzer gets that picture as the camera's frames, in
// YUV_420_888's luminance plane, about 20 a second; as CameraX's default (keep only the latest), the next frame comes once
// the analyzer has closed the one it holds. Unbinding stops the frames.
package androidx.camera.core;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class ImageAnalysis extends UseCase {
    private Executor executor;
    private Analyzer analyzer;
    private Thread frames;

    private ImageAnalysis() {
    }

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

    /** The analyzer gets each frame on executor. */
    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    @Override
    public void bindToCamera(Camera camera) {
        super.bindToCamera(camera);
        if (!(camera instanceof androidx.camera.lifecycle.LifecycleCamera) || frames != null) return;
        android.graphics.Bitmap picture = ((androidx.camera.lifecycle.LifecycleCamera) camera).frame();
        if (picture == null) return;
        int w = picture.getWidth(), h = picture.getHeight();
        int[] argb = new int[w * h];
        picture.getPixels(argb, 0, w, 0, 0, w, h);
        byte[] luma = new byte[w * h];
        for (int i = 0; i < luma.length; i++) {
            int p = argb[i];
            luma[i] = (byte) ((77 * ((p >> 16) & 0xFF) + 150 * ((p >> 8) & 0xFF) + 29 * (p & 0xFF)) >> 8);
        }
        Thread thread = new Thread(() -> deliver(camera, luma, w, h), "camera-frames");
        thread.setDaemon(true);
        frames = thread;
        thread.start();
    }

    @Override
    public void unbindFromCamera(Camera camera) {
        super.unbindFromCamera(camera);
        Thread thread = frames;
        frames = null;
        if (thread != null) thread.interrupt();
    }

    /** Hands the analyzer a frame whenever it has closed the last, while bound to camera. */
    private void deliver(Camera camera, byte[] luma, int w, int h) {
        Frame held = null;
        try {
            while (getCamera() == camera && !Thread.currentThread().isInterrupted()) {
                if ((held == null || held.closed) && analyzer != null) {
                    Frame frame = new Frame(luma, w, h);
                    Analyzer to = analyzer;
                    executor.execute(() -> to.analyze(frame));
                    held = frame;
                }
                Thread.sleep(50);
            }
        } catch (InterruptedException | RejectedExecutionException stopped) {
            // unbound, or the analyzer's executor was shut down: no more frames
        }
    }

    /** One frame of the camera: its luminance plane (the picture in grey levels). */
    private static final class Frame implements ImageProxy {
        private final Luma image;
        volatile boolean closed;

        Frame(byte[] luma, int w, int h) {
            image = new Luma(luma, w, h);
        }

        @Override
        public void close() {
            closed = true;
        }

        @Override
        public int getWidth() {
            return image.getWidth();
        }

        @Override
        public int getHeight() {
            return image.getHeight();
        }

        @Override
        public ImageInfo getImageInfo() {
            return () -> 0;
        }

        @Override
        public android.graphics.Bitmap toBitmap() {
            throw new UnsupportedOperationException("the stand-in camera's frames are read through their planes");
        }

        @Override
        public PlaneProxy[] getPlanes() {
            android.media.Image.Plane plane = image.getPlanes()[0];
            return new PlaneProxy[] {new PlaneProxy() {
                @Override
                public java.nio.ByteBuffer getBuffer() {
                    return plane.getBuffer();
                }

                @Override
                public int getRowStride() {
                    return plane.getRowStride();
                }
            }};
        }

        @Override
        public android.media.Image getImage() {
            return image;
        }
    }

    /** The frame as an Android Image (YUV_420_888), of which only the luminance plane is here. */
    private static final class Luma extends android.media.Image {
        private final java.nio.ByteBuffer buffer;
        private final int w;
        private final int h;

        Luma(byte[] luma, int w, int h) {
            this.buffer = java.nio.ByteBuffer.wrap(luma).asReadOnlyBuffer();
            this.w = w;
            this.h = h;
        }

        @Override
        public int getFormat() {
            return android.graphics.ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return w;
        }

        @Override
        public int getHeight() {
            return h;
        }

        @Override
        public long getTimestamp() {
            return 0L;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            return new Plane[] {new Plane() {
                @Override
                public int getRowStride() {
                    return w;
                }

                @Override
                public int getPixelStride() {
                    return 1;
                }

                @Override
                public java.nio.ByteBuffer getBuffer() {
                    return buffer;
                }
            }};
        }

        @Override
        public void close() {
        }
    }

    /** Builds an analysis use case with CameraX's defaults. */
    public static final class Builder {
        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
