package unnamed;

import android.content.Context;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.compose.runtime.MutableState;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import br.com.ixlavo.meescuta.camera.FrameAnalyzer;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The camera screen's preview (AndroidView's factory): a PreviewView, and once the process camera
 * provider is ready, the back camera bound to the screen's lifecycle for the preview and the photo
 * ([imageCapture]); the bound camera goes to [camera] (the torch button uses it). A camera that
 * cannot be opened is reported and the user told. Each frame is measured on [executor] (FrameAnalyzer,
 * with OcrEngine for the text's lines in [scope]); [tracker] turns the measures into guidance, and
 * CaptureRunnable shows it ([mode]), says it, and takes the photo by itself ([capturing]) when the
 * settings' autoCapture lets it.
 */
public final class rq3 implements Function1<Object, Object> {
    public final ImageCapture imageCapture;
    public final ExecutorService executor;
    public final CoroutineScope scope;
    public final LifecycleOwner lifecycleOwner;
    public final MainViewModel vm;
    public final CaptureStateTracker tracker;
    public final MutableState<CaptureState> mode;
    public final MutableState<Boolean> capturing;
    public final Context context;
    public final MutableState<Camera> camera;

    public rq3(ImageCapture imageCapture, ExecutorService executor, CoroutineScope scope, LifecycleOwner lifecycleOwner,
            MainViewModel vm, CaptureStateTracker tracker, MutableState<CaptureState> mode, MutableState<Boolean> capturing,
            Context context, MutableState<Camera> camera) {
        this.imageCapture = imageCapture;
        this.executor = executor;
        this.scope = scope;
        this.lifecycleOwner = lifecycleOwner;
        this.vm = vm;
        this.tracker = tracker;
        this.mode = mode;
        this.capturing = capturing;
        this.context = context;
        this.camera = camera;
    }

    @Override
    public Object invoke(Object viewContext) {
        PreviewView previewView = new PreviewView((Context) viewContext);
        ListenableFuture<ProcessCameraProvider> providerFuture = ProcessCameraProvider.Companion.getInstance(context);
        providerFuture.addListener(() -> bind(providerFuture, previewView), ContextCompat.getMainExecutor(context));
        return previewView;
    }

    private void bind(ListenableFuture<ProcessCameraProvider> providerFuture, PreviewView previewView) {
        try {
            ProcessCameraProvider provider = providerFuture.get();
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(previewView.getSurfaceProvider());
            provider.unbindAll();
            if (lifecycleOwner == null) {
                throw new IllegalStateException("sem LifecycleOwner");
            }
            ImageAnalysis analysis = new ImageAnalysis.Builder().build();
            Executor mainExecutor = ContextCompat.getMainExecutor(context);
            analysis.setAnalyzer(executor, new FrameAnalyzer(vm.getOcrEngine().getValue(), scope, stats -> {
                mainExecutor.execute(new CaptureRunnable(tracker.evaluate(stats), mode, capturing, vm, executor, imageCapture, context));
                return Unit.INSTANCE;
            }));
            camera.setValue(provider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture, analysis));
        } catch (Throwable error) {
            try {
                vm.container.analytics.appendEvent("camera:abrir_erro:".concat(error.getClass().getSimpleName()));
            } catch (Throwable ignored) {
            }
            CrashReporter.instance.reportWarning(context, error, "camera_abrir");
            MainViewModel.mostrarErro(vm, "Não consegui abrir a câmera. Volte e tente de novo.");
        }
    }
}
