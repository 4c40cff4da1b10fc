// Stands in for CameraX camera2-pipe's Debug (CameraX is not served): its internal time source, under the mangled name the code calls.
package androidx.camera.camera2.pipe.core;

public final class Debug {
    /** A monotonic clock in nanoseconds. */
    public static final class SystemTimeSource {
        public long now_vQl9yQU() {
            return System.nanoTime();
        }
    }

    private final SystemTimeSource systemTimeSource = new SystemTimeSource();

    public SystemTimeSource getSystemTimeSource$camera_camera2_pipe() {
        return systemTimeSource;
    }
}
