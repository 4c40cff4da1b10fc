// Stands in for CameraX camera2-pipe's Camera2CameraMetadata (CameraX is not served): only R8's static accessor `a`
// that CameraMetadataSupplier's kind 1 calls, one of its lazy values (which one is not told; the stand-in gives the
// first): the camera's characteristic keys, empty when the camera reports none.
package androidx.camera.camera2.pipe.compat;

import android.hardware.camera2.CameraCharacteristics;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

public final class Camera2CameraMetadata {
    private final CameraCharacteristics characteristics;

    public Camera2CameraMetadata(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    /** The characteristics' keys, as a set. */
    public static Object a(Camera2CameraMetadata metadata) {
        List<CameraCharacteristics.Key<?>> keys = metadata.characteristics.getKeys();
        return keys == null ? Collections.emptySet() : new LinkedHashSet<>(keys);
    }
}
