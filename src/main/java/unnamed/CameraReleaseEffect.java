package unnamed;

import android.content.Context;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;

/**
 * When the magnifier leaves the screen, the camera it bound is let go (the provider unbinds
 * everything), so the preview and the torch stop. kind is the lambda's index in R8's merged group
 * (3 here).
 */
public final class CameraReleaseEffect implements Function1<Object, Object> {
    public final Context context;
    public final byte kind;

    public CameraReleaseEffect(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        Context context = this.context;
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                try {
                    ProcessCameraProvider.Companion.getInstance(context).get().unbindAll();
                } catch (Throwable ignored) {
                    // No provider (or it failed to start): nothing was bound.
                }
            }
        };
    }
}
