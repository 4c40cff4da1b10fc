// Stands in for CameraX's androidx.camera.core.UseCase (CameraX is not served): something a camera is bound for (preview, analysis, capture).
package androidx.camera.core;

public abstract class UseCase {
}
