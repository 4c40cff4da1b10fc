/*
 * Implements the CameraX Preview.SurfaceProvider callback by passing each SurfaceRequest unchanged
 * to the static CameraUseCaseAdapter.a, holding no state of its own.
 */
package unnamed;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.internal.CameraUseCaseAdapter;

/**
 * Surface provider for the camera preview.
 */
public final class CameraSurfaceProvider implements Preview.SurfaceProvider {

    @Override
    public final void onSurfaceRequested( SurfaceRequest surfaceRequest) {
        CameraUseCaseAdapter.a(surfaceRequest);
    }

}
