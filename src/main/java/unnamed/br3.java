package unnamed;

import android.graphics.Bitmap;
import androidx.compose.runtime.MutableState;

/**
 * A photo taken by the camera screen, on the main thread: the spinner stops and the photo is read
 * ([MainViewModel.readPhoto]); a photo that could not be turned into a picture is said to have failed.
 */
public final class br3 implements Runnable {
    public final Bitmap bitmap;
    public final MainViewModel vm;
    public final MutableState<Boolean> capturing;

    public br3(Bitmap bitmap, MainViewModel vm, MutableState<Boolean> capturing) {
        this.bitmap = bitmap;
        this.vm = vm;
        this.capturing = capturing;
    }

    @Override
    public void run() {
        capturing.setValue(Boolean.FALSE);
        if (bitmap == null) {
            MainViewModel.speak(vm, "Não consegui tirar a foto. Tente de novo.");
            return;
        }
        // The result takes the camera's place: Back from it would open the camera again, which reads the paper still in view anew.
        if (vm.getCurrentScreen() == AppRoute.Camera2.INSTANCE) vm.goBack();
        vm.readPhoto(bitmap);
    }
}
