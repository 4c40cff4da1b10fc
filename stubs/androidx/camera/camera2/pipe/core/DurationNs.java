// Stands in for CameraX camera2-pipe's DurationNs value class (CameraX is not served): constructor_impl is its boxing-free constructor, a duration in nanoseconds.
package androidx.camera.camera2.pipe.core;

public final class DurationNs {
    private DurationNs() {
    }

    public static long constructor_impl(long nanoseconds) {
        return nanoseconds;
    }
}
