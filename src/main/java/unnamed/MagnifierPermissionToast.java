/*
 * Coroutine body for the magnifier screen's LaunchedEffect: it checks the shared permission state,
 * then either passes a usage hint to MainViewModel.speak, or passes a request and launches the
 * system camera-permission dialog. create copies the three captured values into a fresh instance
 * per launch. invoke builds one and runs invokeSuspend, which finishes at once without suspending.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Announces the magnifier, or asks for the camera permission when it is missing.
@DebugMetadata(c = "br.com.ixlavo.meescuta.ui.screens.ToolScreensKt$MagnifierScreen$1$1", f = "ToolScreens.kt", l = {}, m = "invokeSuspend", v = 2)
public final class MagnifierPermissionToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;
    public final ManagedActivityResultLauncher<String, Boolean> permissionLauncher;
    public final MutableState<Boolean> permissionGranted;

    public MagnifierPermissionToast(MainViewModel viewModel, ManagedActivityResultLauncher<String, Boolean> permissionLauncher, MutableState<Boolean> permissionGranted, Continuation<? super MagnifierPermissionToast> continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.permissionLauncher = permissionLauncher;
        this.permissionGranted = permissionGranted;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MagnifierPermissionToast(this.viewModel, this.permissionLauncher, this.permissionGranted, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((MagnifierPermissionToast) (Object) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Rethrows if resumed with a failure, before any state is read.
        ResultKt.throwOnFailure(o);
        // Read once per launch; a later grant does not rerun this body, since its LaunchedEffect
        // key is Unit.
        if ((Boolean) this.permissionGranted.getValue()) {
            MainViewModel.speak(this.viewModel, "Lupa. Aponte o celular para o que voc\u00ea quer ver maior.");
        }
        else {
            MainViewModel.speak(this.viewModel, "Para a lupa, eu preciso usar a c\u00e2mera. Toque em Permitir.");
            // Only the dialog is started here; this body never writes permissionGranted.
            this.permissionLauncher.launch("android.permission.CAMERA", null);
        }
        return Unit.INSTANCE;
    }
}
