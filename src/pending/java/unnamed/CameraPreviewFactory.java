package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;

public final class CameraPreviewFactory implements lr1 {
	public final hk2 hostFactory;
	public final MainViewModel lifecycleOwner;
	public final e23 cameraState;

	public CameraPreviewFactory(@NonNull hk2 hostFactory, @NonNull MainViewModel lifecycleOwner, @NonNull e23 cameraState) {
		this.hostFactory = hostFactory;
		this.lifecycleOwner = lifecycleOwner;
		this.cameraState = cameraState;
	}

	@Override
	public final Object invoke(Object o) {
		Context context = (Context) o;
		PreviewView previewView = new PreviewView(context);
		// The provider arrives asynchronously, so binding can't happen inline.
		rl2<ProcessCameraProvider> providerFuture = ProcessCameraProvider.Companion.getInstance(context);
		// Bind the camera on the main thread once the provider is ready.
		providerFuture.addListener(
			new CameraBindTask(providerFuture, this.hostFactory, context, this.lifecycleOwner, previewView, this.cameraState),
			tu0.c(context)
		);
		// The view is returned before the camera is bound and stays empty until CameraBindTask
		// runs.
		return previewView;
	}
}
