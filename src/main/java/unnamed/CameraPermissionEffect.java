/*
 * Coroutine body that speaks a prompt based on the camera permission. Without permission, it
 * explains why the camera is needed and opens the system permission request. With permission, it
 * tells the user to point the phone at the paper. The view model, launcher and permission state
 * are captured at construction, copied into each fresh instance by create, and read only in
 * invokeSuspend. The permission result is not handled here; it goes to the callback the launcher
 * was registered with.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Prompts the user when the camera screen opens and asks for the camera
// permission if it has not been granted yet.
@DebugMetadata(c = "br.com.ixlavo.meescuta.ui.screens.ReadingScreensKt$CameraScreen$1$1",
    f = "ReadingScreens.kt",
    l = {},
    m = "invokeSuspend",
    v = 2)
public final class CameraPermissionEffect extends SuspendLambda
    implements Function2<Object, Object, Object> {

    // View model used only as the target of the spoken prompts.
    public final MainViewModel val$d;
    // Launcher for the permission request; its answer goes to the callback it was registered with,
    // never back to this class.
    public final ManagedActivityResultLauncher<String, Boolean> val$e;
    // Permission state, read once each time the body runs; the body never writes it.
    public final MutableState<Boolean> val$f;

    public CameraPermissionEffect(
        MainViewModel viewModel,
        ManagedActivityResultLauncher<String, Boolean> launcher,
        MutableState<Boolean> permissionGranted,
        Continuation<? super CameraPermissionEffect> continuation) {
        // Arity 2 matches Function2: a scope argument plus the continuation.
        super(
            2,
            (Continuation) continuation
        );

        val$d = viewModel;
        val$e = launcher;
        val$f = permissionGranted;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
        ManagedActivityResultLauncher<String, Boolean> launcher = val$e;
        MutableState<Boolean> permissionGranted = val$f;

        // The first argument is not stored; the fresh instance differs from this one only in its
        // continuation, so running it again repeats the same check and prompt.
        return (Continuation<Unit>) (Continuation)
            new CameraPermissionEffect(
                val$d,
                launcher,
                permissionGranted,
                (Continuation) continuation
            );
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // create and invokeSuspend run back to back. The body has no suspension points, so the
        // whole effect finishes inside this one call.
        return ((CameraPermissionEffect) (Object) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Rethrows if the resumed value carries a failure, before any prompt is spoken.
        ResultKt.throwOnFailure(o);

        // The current value is read at run time, so the prompt reflects the permission at the
        // moment the effect starts.
        boolean granted = (Boolean) val$f.getValue();
        MainViewModel viewModel = val$d;
        if (!granted) {
            MainViewModel.speak(
                viewModel,
                "Para ler papéis, eu preciso usar a câmera. Toque em Permitir."
            );

            // Speech is queued before the dialog opens, so the explanation and the system prompt
            // reach the user together. The null second argument means no launch options.
            val$e.launch(
                "android.permission.CAMERA",
                null
            );
        } else {
            MainViewModel.speak(
                viewModel,
                "Aponte o celular para o papel."
            );
        }

        return Unit.INSTANCE;
    }
}
