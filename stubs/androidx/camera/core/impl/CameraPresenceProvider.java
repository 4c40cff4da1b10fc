// Stands in for CameraX's androidx.camera.core.impl.CameraPresenceProvider (CameraX is not served): f is the R8 form of its per-camera state callback; the stand-in records the last state per camera id.
package androidx.camera.core.impl;

import androidx.camera.core.CameraState;

import java.util.HashMap;
import java.util.Map;

public final class CameraPresenceProvider {
    private final Map<String, CameraState> states = new HashMap<>();

    public static void f(CameraPresenceProvider provider, String cameraId, CameraState state) {
        synchronized (provider.states) {
            provider.states.put(cameraId, state);
        }
    }

    public CameraState stateOf(String cameraId) {
        synchronized (states) {
            return states.get(cameraId);
        }
    }
}
