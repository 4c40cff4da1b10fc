// Stands in for CameraX camera2-pipe's Request (CameraX is not served): only its listeners, the per-request
// callbacks in the order they were given.
package androidx.camera.camera2.pipe;

import java.util.List;

public final class Request {
    private final List<Object> listeners;

    public Request(List<Object> listeners) {
        this.listeners = listeners;
    }

    public List<Object> getListeners() {
        return listeners;
    }
}
