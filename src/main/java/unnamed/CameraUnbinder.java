/*
 * Disposal handle for a Compose disposable effect; it unbinds all CameraX use cases from the
 * process camera provider obtained for the stored context.
 */
package unnamed;

import android.content.Context;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.Unit;
import kotlinx.coroutines.DisposableHandle;

// Releases every bound camera use case; failures are ignored.
public final class CameraUnbinder implements DisposableHandle
{
    public final Context context;

    public CameraUnbinder(final DisposableEffectScope scope, final Context context) {
        this.context = context;
    }

    @Override
    public final void dispose() {
        // get() blocks until the provider future resolves, and unbindAll then runs on its result.
        try {
            ((ProcessCameraProvider) ProcessCameraProvider.Companion.getInstance(this.context).get()).unbindAll();
            final Unit done = Unit.INSTANCE;
        }
        catch (Throwable ignored) {}
    }
}
