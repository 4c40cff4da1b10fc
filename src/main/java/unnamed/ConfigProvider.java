/*
 * Exposes a single getter for a CameraX Config.
 */
package unnamed;

import androidx.camera.core.impl.Config;

public interface ConfigProvider {
    Config getConfig();
}
