/*
 * Implements CameraX's CameraFilter by returning CameraFilters.b applied to the camera list.
 */
package unnamed;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraFilters;

import java.util.List;

public final class DefaultCameraFilter implements CameraFilter {
    @Override
    public List filter(List list) {
        return CameraFilters.b(list);
    }
}
