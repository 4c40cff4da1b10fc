/*
 * Captures the five values takePhoto needs and forwards them on each tap, returning Unit; all the
 * capture work happens inside ReadingScreensKt.takePhoto.
 */
package unnamed;

import android.content.Context;
import androidx.camera.core.ImageCapture;
import androidx.compose.runtime.MutableState;
import java.util.concurrent.ExecutorService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Ler agora" on the camera screen: a photo is taken ([ReadingScreensKt.takePhoto]). */
public final class tq3 implements Function0<Object> {
    public final ExecutorService executor;
    public final ImageCapture imageCapture;
    public final Context context;
    public final MainViewModel vm;
    public final MutableState<Boolean> capturing;

    public tq3(ExecutorService executor, ImageCapture imageCapture, Context context, MainViewModel vm, MutableState<Boolean> capturing) {
        this.executor = executor;
        this.imageCapture = imageCapture;
        this.context = context;
        this.vm = vm;
        this.capturing = capturing;
    }

    @Override
    public Object invoke() {
        // capturing is passed as the shared MutableState rather than its current value, so
        // takePhoto works on the live flag instead of a snapshot.
        ReadingScreensKt.takePhoto(executor, imageCapture, context, vm, capturing);
        return Unit.INSTANCE;
    }
}
