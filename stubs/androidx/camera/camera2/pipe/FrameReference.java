// Stands in for CameraX camera2-pipe's FrameReference (CameraX is not served): a frame from a device; no stand-in camera produces one.
package androidx.camera.camera2.pipe;

public interface FrameReference {
    long getFrameNumber();
}
