// Stands in for CameraX camera2's MeteringRepeating (CameraX is not served): b is the R8 form of its surface-release callback.
package androidx.camera.camera2.impl;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class MeteringRepeating {
    public static void b(Surface surface, SurfaceTexture surfaceTexture) {
        surface.release();
        surfaceTexture.release();
    }
}
