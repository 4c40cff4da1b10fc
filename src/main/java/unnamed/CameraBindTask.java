/*
 * Binds the back camera to a preview view once a camera provider is ready. It waits on the
 * provider future and builds a Preview that draws into previewView. It unbinds all earlier use
 * cases, binds the preview to the lifecycle owner, and publishes the resulting Camera through
 * cameraState. Any failure along the way, including a failed future, is logged as an analytics
 * event. It is also sent to CrashReporter as a warning, and the user gets an error message through
 * the view model.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

public final class CameraBindTask implements Runnable {

    public final com.google.common.util.concurrent.ListenableFuture providerFuture;

    public final LifecycleOwner lifecycleOwner;

    public final Context context;

    public final MainViewModel viewModel;

    public final PreviewView previewView;

    public final MutableState cameraState;

    public CameraBindTask(com.google.common.util.concurrent.ListenableFuture providerFuture, LifecycleOwner lifecycleOwner, Context context, MainViewModel viewModel, PreviewView previewView, MutableState cameraState) {
        this.providerFuture = providerFuture;
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
        this.viewModel = viewModel;
        this.previewView = previewView;
        this.cameraState = cameraState;
    }

    @Override
    public void run() {
        Throwable error;
        try {
            // Blocks until the future completes, and rethrows its failure, which then goes to the
            // error path below.
            ProcessCameraProvider provider = (ProcessCameraProvider) providerFuture.get();
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(previewView.getSurfaceProvider());
            // Clearing earlier bindings first keeps a repeated run from stacking use cases on the
            // provider.
            provider.unbindAll();

            LifecycleOwner owner = lifecycleOwner;
            if (owner == null) {
                // This check runs after unbindAll, so a missing owner leaves the provider unbound
                // before the error path takes over.
                throw new IllegalStateException("sem LifecycleOwner");
            }

            CameraSelector selector = CameraSelector.DEFAULT_BACK_CAMERA;
            Camera camera = provider.bindToLifecycle(owner, selector, preview);
            // Setting the state only on success means cameraState keeps its previous value when
            // binding fails.
            cameraState.setValue(camera);
            return;
        } catch (Throwable caught) {
            error = caught;
        }
        // Logging failures must not hide the camera error
        try {
            // The event name ends with the exception's simple class name, so each failure type is
            // recorded separately.
            viewModel.container.analytics.appendEvent("lupa:abrir_erro:".concat(error.getClass().getSimpleName()));
        } catch (Throwable ignored) {
        }
        CrashReporter.instance.reportWarning(
                context,
                error,
                "lupa_abrir");
        // The user sees the error after the analytics event and the crash report have been
        // attempted.
        MainViewModel.mostrarErro(viewModel, "Não consegui abrir a câmera. Volte e tente de novo.");
    }
}
