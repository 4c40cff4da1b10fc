// Stands in for CameraX's androidx.camera.core.impl.CameraConfig (CameraX is not served): the postview format selector and a(...), the R8 form of its default selector.
package androidx.camera.core.impl;

import java.util.List;

public interface CameraConfig {
    /** Picks the postview image format from those the camera supports. */
    interface PostviewFormatSelector {
        int select(int imageCaptureFormat, List supportedPostviewFormats);
    }

    /** Default selector: JPEG (256) when supported, else the first supported format, else 0 (unknown). */
    static int a(int imageCaptureFormat, List supportedPostviewFormats) {
        if (supportedPostviewFormats.contains(256)) {
            return 256;
        }
        return supportedPostviewFormats.isEmpty() ? 0 : (Integer) supportedPostviewFormats.get(0);
    }
}
