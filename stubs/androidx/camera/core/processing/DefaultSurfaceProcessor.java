// Stands in for CameraX's DefaultSurfaceProcessor (CameraX is not served): c is the R8 form of its release task; the stand-in processes no frames.
package androidx.camera.core.processing;

import androidx.camera.core.DynamicRange;

public final class DefaultSurfaceProcessor {
    private final DynamicRange dynamicRange;
    private boolean released;

    public DefaultSurfaceProcessor(DynamicRange dynamicRange) {
        this.dynamicRange = dynamicRange;
    }

    public static void c(DefaultSurfaceProcessor processor) {
        processor.released = true;
    }

    public DynamicRange getDynamicRange() {
        return dynamicRange;
    }

    public boolean isReleased() {
        return released;
    }
}
