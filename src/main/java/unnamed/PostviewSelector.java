/*
 * Postview format selector that hands format and the supported sizes straight to CameraConfig's
 * static default selection.
 */
package unnamed;

import androidx.camera.core.impl.CameraConfig;

import java.util.List;

public final class PostviewSelector implements CameraConfig.PostviewFormatSelector {

    @Override
    public final int select(int format, List supportedSizes) {
        return CameraConfig.a(format, supportedSizes);
    }

}
