/*
 * Observer tied to one provider and one camera id. Each value it is notified with is cast to
 * CameraState and handed, together with the stored id, to the provider class's static f.
 */
package unnamed;

import androidx.camera.core.CameraState;
import androidx.camera.core.impl.CameraPresenceProvider;
import androidx.lifecycle.Observer;

public final class CameraPresenceObserver implements Observer {
    public final CameraPresenceProvider provider;
    public final String cameraId;

    public CameraPresenceObserver(CameraPresenceProvider provider, String cameraId) {
        this.provider = provider;
        this.cameraId = cameraId;
    }

    @Override
    public final void onChanged(Object obj) {
        String cameraId = this.cameraId;
        // A notified value that is not a CameraState fails here with ClassCastException.
        CameraState state = (CameraState) obj;
        CameraPresenceProvider.f(this.provider, cameraId, state);
    }
}
