// Stands in for CameraX's androidx.camera.core.impl.CameraFilters (CameraX is not served): b is the R8 form of the ANY filter, which keeps every camera.
package androidx.camera.core.impl;

import java.util.List;

public final class CameraFilters {
    private CameraFilters() {
    }

    public static List b(List cameraInfos) {
        return cameraInfos;
    }
}
