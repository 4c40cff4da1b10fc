// Stands in for CameraX's androidx.camera.core.CameraFilter (CameraX is not served).
package androidx.camera.core;

import java.util.List;

public interface CameraFilter {
    List filter(List cameraInfos);
}
