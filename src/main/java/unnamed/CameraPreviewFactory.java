/*
 * Creates the camera preview view for a Compose host and starts camera setup asynchronously.
 * invoke takes the Context, builds a PreviewView and requests the process camera provider. It then
 * registers a CameraBindTask to run on the main executor when that future completes. The view is
 * returned at once, before binding has happened, so it shows nothing until the task runs.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.compose.runtime.MutableState;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;

public final class CameraPreviewFactory implements Function1 {
	public final LifecycleOwner lifecycleOwner;
	public final MainViewModel viewModel;
	public final MutableState cameraState;

	public CameraPreviewFactory(@NonNull LifecycleOwner lifecycleOwner, @NonNull MainViewModel viewModel, @NonNull MutableState cameraState) {
		this.lifecycleOwner = lifecycleOwner;
		this.viewModel = viewModel;
		this.cameraState = cameraState;
	}

	@Override
	public final Object invoke(Object o) {
		Context context = (Context) o;
		PreviewView previewView = new PreviewView(context);
		com.google.common.util.concurrent.ListenableFuture<ProcessCameraProvider> providerFuture = ProcessCameraProvider.Companion.getInstance(context);
		// Bind the camera on the main thread once the provider is ready.
		providerFuture.addListener(
			new CameraBindTask(providerFuture, this.lifecycleOwner, context, this.viewModel, previewView, this.cameraState),
			ContextCompat.getMainExecutor(context)
		);
		return previewView;
	}
}
