// Stands in for CameraX's androidx.camera.core.CameraState (CameraX is not served): a camera's state; the stand-in camera stays CLOSED.
package androidx.camera.core;

public final class CameraState {
    public enum Type { PENDING_OPEN, OPENING, OPEN, CLOSING, CLOSED }

    private final Type type;

    public CameraState(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
