package unnamed;

// Announces the magnifier, or asks for the camera permission when it is missing.
@DebugMetadataInfo(c = "br.com.ixlavo.meescuta.ui.screens.ToolScreensKt$MagnifierScreen$1$1", f = "ToolScreens.kt", l = {}, m = "invokeSuspend", v = 2)
public final class MagnifierPermissionToast extends SuspendBlock implements BinaryFunction {
    public final MainViewModel viewModel;
    public final ResultLauncher<String, Boolean> permissionLauncher;
    public final MutableObservable<Boolean> permissionGranted;

    public MagnifierPermissionToast(MainViewModel viewModel, ResultLauncher<String, Boolean> permissionLauncher, MutableObservable<Boolean> permissionGranted, ContinuationRef<? super MagnifierPermissionToast> continuation) {
        super(2, (ContinuationRef) continuation);
        this.viewModel = viewModel;
        this.permissionLauncher = permissionLauncher;
        this.permissionGranted = permissionGranted;
    }

    @Override
    public final ContinuationRef<UnitValue> create(Object o, ContinuationRef<?> continuation) {
        // Each launch gets a fresh instance carrying the same view model, launcher and permission
        // state.
        return (ContinuationRef<UnitValue>) (ContinuationRef) new MagnifierPermissionToast(this.viewModel, this.permissionLauncher, this.permissionGranted, (ContinuationRef) continuation);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((MagnifierPermissionToast) (Object) this.create((CoroutineScopeRef) o, (ContinuationRef) o2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultChecks.throwOnFailure(o);
        // Permission is read when the effect runs. If it is missing, the spoken prompt comes first
        // and the system request follows. The result goes to the callback that MagnifierScreen
        // registered with the launcher.
        if ((Boolean) this.permissionGranted.getValue()) {
            MainViewModel.speak(this.viewModel, "Lupa. Aponte o celular para o que voc\u00ea quer ver maior.");
        }
        else {
            MainViewModel.speak(this.viewModel, "Para a lupa, eu preciso usar a c\u00e2mera. Toque em Permitir.");
            this.permissionLauncher.launch("android.permission.CAMERA", null);
        }
        return UnitValue.INSTANCE;
    }
}
