// Stands in for CameraX's androidx.camera.core.CameraXConfig (CameraX is not served): the configuration a provider is initialized with; the stand-in carries none.
package androidx.camera.core;

public final class CameraXConfig {
}
