// Stands in for androidx.camera.camera2.pipe.FrameCapture (CameraX camera-pipe, not served by the registry): only close().
package androidx.camera.camera2.pipe;

public interface FrameCapture extends AutoCloseable {
    @Override
    void close();
}
