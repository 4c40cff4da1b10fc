package unnamed;

// Prompts the user when the camera screen opens and asks for the camera
// permission if it has not been granted yet.
@h11(c = "br.com.ixlavo.meescuta.ui.screens.ReadingScreensKt$CameraScreen$1$1",
    f = "ReadingScreens.kt",
    l = {},
    m = "invokeSuspend",
    v = 2)
public final class CameraPermissionEffect extends mp4
    implements zr1 {

    public final MainViewModel val$d;
    public final gr2<String, Boolean> val$e;
    public final e23<Boolean> val$f;

    public CameraPermissionEffect(
        MainViewModel viewModel,
        gr2<String, Boolean> launcher,
        e23<Boolean> permissionGranted,
        lv0<? super CameraPermissionEffect> continuation) {
        super(
            2,
            (lv0) continuation
        );

        val$d = viewModel;
        val$e = launcher;
        val$f = permissionGranted;
    }

    @Override
    public final lv0<m45> create(Object o, lv0<?> continuation) {
        gr2<String, Boolean> launcher = val$e;
        e23<Boolean> permissionGranted = val$f;

        return (lv0<m45>) (lv0)
            new CameraPermissionEffect(
                val$d,
                launcher,
                permissionGranted,
                (lv0) continuation
            );
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((CameraPermissionEffect) (Object) create((nz0) o, (lv0) o1)).invokeSuspend(m45.a);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        zw3.b(o);

        // The permission state is read when the effect runs, not when it was built.
        boolean granted = (Boolean) val$f.getValue();
        MainViewModel viewModel = val$d;
        // Without the permission, the spoken hint comes first and the system request second, so
        // the user hears why the prompt appears.
        if (!granted) {
            MainViewModel.speak(
                viewModel,
                "Para ler papéis, eu preciso usar a câmera. Toque em Permitir."
            );

            // Asks for the camera permission through the launcher with no extra options. Its
            // result goes to the handler given when the launcher was created.
            val$e.X(
                "android.permission.CAMERA",
                null
            );
        } else {
            // With the permission already granted, only the aiming hint is spoken and no request
            // is made.
            MainViewModel.speak(
                viewModel,
                "Aponte o celular para o papel."
            );
        }

        return m45.a;
    }
}
