/*
 * Disposal step for a camera effect. When the effect leaves composition, it unbinds every use case
 * from the process camera provider and then shuts down the capture executor. Any error while
 * getting or using the provider is swallowed, so the executor shutdown always runs afterwards.
 */
package unnamed;

import android.content.Context;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

/**
 * The DisposableEffectScope argument is not kept. Only the executor and the context are needed at
 * disposal.
 */
public final class CameraShutdownCallback implements DisposableEffectResult {

    public final ExecutorService val$a;
    public final Context val$b;

    public CameraShutdownCallback(
        DisposableEffectScope scope,
        ExecutorService executor,
        Context context) {
        val$a = executor;
        val$b = context;
    }

    // Unbinds all camera use cases and stops the capture executor when the effect is disposed.
    @Override
    public final void dispose() {

        try {
            Context context2 = val$b;
            Object provider;

            ListenableFuture lf = ProcessCameraProvider.Companion.getInstance(context2);
            // get() blocks the disposing thread until the provider future completes; a failure or
            // interruption there falls into the empty catch.
            provider = lf.get();

            ProcessCameraProvider provider2 = (ProcessCameraProvider) provider;

            provider2.unbindAll();
        } catch (Throwable e2) {

        }

        // Runs after the try block on every path. A capture that checks isShutdown, such as
        // takePhoto, will then stop before using this executor.
        val$a.shutdown();
    }
}
